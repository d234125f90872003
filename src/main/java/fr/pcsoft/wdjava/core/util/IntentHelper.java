/*
 * Starts Android activities for three jobs: opening a package's details screen, sharing text or
 * files through a chooser, and opening a URI or local file. Each method builds an Intent whose
 * actions, extra keys, MIME fallbacks and message keys are read by position from stringTable,
 * which is filled once at class load by decryptString. shareFiles and openUri check up front that
 * a target exists and turn failures into WDFileException or WDExecutionException, while
 * openAppDetails only logs them.
 */
package fr.pcsoft.wdjava.core.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.exception.WDExecutionException;
import fr.pcsoft.wdjava.core.ressources.AndroidResources;
import fr.pcsoft.wdjava.core.ressources.messages.MessageResources;
import fr.pcsoft.wdjava.core.types.TypedValue;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.file.WDFileException;
import fr.pcsoft.wdjava.ui.activite.ActivityUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IntentHelper {
   /**
    * openUri assumes this scheme when the URI has no colon, and a case-insensitive match on it
    * means the URI names a local file.
    */
   private static final String DEFAULT_SCHEME=decryptString(stringToChars(""));
   /**
    * Every method indexes this array by position, so inserting or reordering entries changes which
    * action, extra key or message each call receives.
    */
   private final static String[] stringTable=new String[]{
      decryptString(stringToChars(""))
   ,  decryptString(stringToChars(""))
   ,  decryptString(stringToChars(""))
   ,  decryptString(stringToChars(""))
   ,  decryptString(stringToChars(""))
   ,  decryptString(stringToChars(""))
   ,  decryptString(stringToChars(""))
   ,  decryptString(stringToChars(""))
   ,  decryptString(stringToChars(""))
   ,  decryptString(stringToChars(""))
   ,  decryptString(stringToChars(""))
   ,  decryptString(stringToChars(""))
   ,  decryptString(stringToChars(""))
   ,  decryptString(stringToChars(""))
   ,  decryptString(stringToChars(""))
   ,  decryptString(stringToChars(""))
   ,  decryptString(stringToChars(""))
   ,  decryptString(stringToChars(""))
   ,  decryptString(stringToChars(""))
   ,  decryptString(stringToChars(""))
   ,  decryptString(stringToChars(""))
   ,  decryptString(stringToChars(""))
   ,  decryptString(stringToChars(""))
   ,  decryptString(stringToChars(""))
   ,  decryptString(stringToChars(""))
   ,  decryptString(stringToChars(""))
   };

   /**
    * shareFiles handles only the values 1 and 2. VIEW and SINGLE are aliases of PICK and SEND and
    * take the same branches, while 0, 3 or any other code ends in the error branch.
    */
   private static final int ACTION_MODE_NONE=0;
   private static final int ACTION_MODE_PICK=1;
   private static final int ACTION_MODE_VIEW=ACTION_MODE_PICK;
   private static final int ACTION_MODE_SEND=2;
   private static final int ACTION_MODE_SINGLE=ACTION_MODE_SEND;
   private static final int ACTION_MODE_OTHER=3;

   /**
    * An empty packageName falls back to the running app's own package. The new-task flag is set
    * because the start goes through WDAppManager.getContext() instead of an Activity. A missing
    * handler is only logged, and the call returns normally.
    */
   public static final void openAppDetails(String packageName) {
      Intent intentDetails = new Intent(stringTable[1]);
      if (StringUtils.isEmpty(packageName)) {
         packageName = WDAppManager.getAppInfo().packageName;
      }
      intentDetails.setData(Uri.parse(stringTable[25]+packageName));
      intentDetails.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      try{
         WDAppManager.getContext().startActivity(intentDetails);
      }
      catch(ActivityNotFoundException e){
         DebugLog.logError(stringTable[24],e);
      }
   }
   public static final void shareFiles(final WDObjet... files) throws WDFileException{
      // si premier paramètre est de type TypedValue, c'est une action
      int iAction=ACTION_MODE_NONE;
      int iStartParam=0;
      int iNbFiles=files.length;
      if(files.length>1 && files[0].checkType(TypedValue.class)!=null){
         iAction=files[0].getInt();
         iStartParam=1;
         iNbFiles--;
      }
      else{
         iAction=ACTION_MODE_PICK;
      }
      
      final Intent shareIntent = new Intent();
      if (iAction == ACTION_MODE_SEND){
         // Share : Texte
         shareIntent.setAction(stringTable[19]);
         shareIntent.setType(stringTable[14]);
         // Texte -> les paramètres restants sont concaténés
         String sData;
         // Several text arguments are joined with the stringTable[17] separator. For example,
         // (TypedValue 2, "a", "b") gives iStartParam 1 and iNbFiles 2, so the extra is "a", the
         // separator, then "b".
         if(iNbFiles>1){
            StringBuilder sb=new StringBuilder();
            for(int iParam=iStartParam,n=files.length;n>iParam;iParam++){
               if(iParam>iStartParam){
                  sb.append(stringTable[17]);
               }
               sb.append(files[iParam].getString());
            }
            sData=sb.toString();
         }
         else{
            sData=iNbFiles>0?files[iStartParam].getString():"";
         }
         
         shareIntent.putExtra(stringTable[18],sData);
      }
      // Share : Fichiers
      else if (iAction==ACTION_MODE_PICK){
         // A single file is wrapped with Uri.fromFile, while several files go through
         // AndroidResources.getResourceUri. Every file must exist and must not be reported by
         // WDAppManager.isPrivateFile. The first file that fails either check throws
         // WDFileException before anything is launched.
         if(iNbFiles==1){
            shareIntent.setAction(stringTable[19]);
            // 1 fichier
            final File file=FileUtils.getFile(files[iStartParam].getString());
            if(!file.exists()){
               throw new WDFileException(MessageResources.formatMessage(stringTable[16],file.getPath()));
            }
            if(WDAppManager.isPrivateFile(file)){
               throw new WDFileException(MessageResources.formatMessage(stringTable[22],file.getPath()));
            }
            
            shareIntent.setType(FileUtils.getMimeType(file));
            shareIntent.putExtra(stringTable[13],Uri.fromFile(file));
         }
         else{
            // Plusieurs fichiers
            shareIntent.setAction(stringTable[23]);
            final ArrayList<Uri> uriList=new ArrayList<Uri>();
            String[] mimes=new String[iNbFiles];
            for(int i=iStartParam,n=files.length;i<n;i++){
               final File file=FileUtils.getFile(files[i].getString());
               if(!file.exists()){
                  throw new WDFileException(MessageResources.formatMessage(stringTable[16],file.getPath()));
               }
               if(WDAppManager.isPrivateFile(file)){
                  throw new WDFileException(MessageResources.formatMessage(stringTable[22],file.getPath()));
               }
               uriList.add(AndroidResources.getResourceUri(file.getPath()));
               // mimes is filled in step with uriList, so mimes[k] is the type of the k-th URI.
               mimes[uriList.size()-1]=FileUtils.getMimeType(file);
            }

            // type MIME commun à tous les fichiers
            String sMimeType=mimes[0];
            // The shared type is kept when all files match. When types differ only after the
            // slash, it narrows to the root, for example image/png and image/jpeg give "image/".
            // Adding text/plain then switches to the fallback stringTable[21]. If the first type
            // has no slash after index 0, any mismatch goes straight to the fallback.
            String sRootMime=null;
            int iSep=sMimeType.indexOf('/');
            if(iSep>0){
               sRootMime=sMimeType.substring(0,iSep+1);
            }
            // tester si type de fichiers identiques
            for(int i=1;i<iNbFiles;i++){
               if(!sMimeType.equals(mimes[i])){
                  if(sRootMime==null){
                     sMimeType=stringTable[21];
                     break;
                  }
                  if(!mimes[i].startsWith(sRootMime)){
                     sMimeType=stringTable[21];
                     break;
                  }
                  sMimeType=sRootMime+"";
               }
            }

            shareIntent.setType(sMimeType);
            shareIntent.putParcelableArrayListExtra(stringTable[13],uriList);
         }
      }
      else {
         // Action codes other than 1 and 2 are reported here through WDErreurManager.
         WDErreurManager.raiseError(new String[]{MessageResources.getMessage(stringTable[15])});
      }

      // The intent is resolved against installed activities with MATCH_DEFAULT_ONLY, and a null or
      // empty result throws, so an empty chooser is never shown. The chooser title comes from
      // WDProjet.getTitreSuivant, or is empty when that returns null.
      final Activity act=ActivityUtils.getCurrentActivity();

      // Aide : auto-check de la présence d'applis concernées
      final List<ResolveInfo> resInfoList=act.getPackageManager().queryIntentActivities(shareIntent,PackageManager.MATCH_DEFAULT_ONLY);

      if(resInfoList==null || resInfoList.isEmpty()){
         throw new WDFileException(MessageResources.getMessage(stringTable[20]));
      }
      final WDProjet projet=WDProjet.getInstance();
      final String title=projet.getTitreSuivant();
      act.startActivity(Intent.createChooser(shareIntent, title!=null?title:""));

   }

   /**
    * Everything up to and including the first colon is taken as the scheme head, so "x:y" gives
    * "x:". A head equal to DEFAULT_SCHEME is handled as a local file. Any other URI is parsed and
    * sent with action stringTable[1], switched to stringTable[6] or stringTable[11] for certain
    * schemes. An ActivityNotFoundException is rethrown as WDExecutionException.
    */
   public static final void openUri(String uri) throws WDExecutionException {
      final Intent intent=new Intent();
      intent.setAction(stringTable[1]);
      final Uri data;

      // schéma de l'uri, schéma par défaut si absent
      String sHead;
      int iHead = uri.indexOf(':');
      if (iHead >= 0) {
         sHead=uri.substring(0,iHead+1);
      }
      else{
         sHead=DEFAULT_SCHEME;
      }
      if(sHead.equalsIgnoreCase(DEFAULT_SCHEME)){
         // retirer le préfixe pour obtenir le chemin du fichier
         if(uri.startsWith(DEFAULT_SCHEME) && uri.length()>DEFAULT_SCHEME.length()+1){
            // Drops DEFAULT_SCHEME and the character after it, but only when something remains
            // after them; a bare prefix is passed to FileUtils.getFile unchanged.
            uri=uri.substring(DEFAULT_SCHEME.length()+1);
         }
         final File file=FileUtils.getFile(uri);
         if(!file.exists()){
            throw new WDExecutionException(MessageResources.getMessage(stringTable[12]));
         }
         String mime=FileUtils.getMimeType(file);

         // When no MIME type is known, the user chooses among four items, and OpenFileListener
         // receives the same intent and file. iId is a one-element array so DismissMessageListener
         // and MessagePump.dispatch share the same message id.
         if(mime.equals("")){
            // afficher la boite de dialogue associée
            final AlertDialog.Builder builder=new AlertDialog.Builder(ActivityUtils.getCurrentActivity());
            builder.setCancelable(true);
            String sTitle=MessageResources.getMessage(stringTable[8]);
            builder.setTitle(sTitle);
            final int[] iId = new int[]{MessagePump.nextMessageId()};
            
            final String[] items = new String[]{
                   MessageResources.getMessage(stringTable[3])
               ,  MessageResources.getMessage(stringTable[10])
               ,  MessageResources.getMessage(stringTable[5])
               ,  MessageResources.getMessage(stringTable[2])
            };
            DialogInterface.OnClickListener clickListener = new OpenFileListener(intent,file);
            builder.setItems(items,clickListener);
            final AlertDialog dialog=builder.create();
            dialog.setOnDismissListener(new DismissMessageListener(iId));
            dialog.show();
            MessagePump.dispatch(0L,iId[0],3,null);
         }
         else {
            // Data and type are set in one call because Intent.setData and Intent.setType each
            // clear the other.
            intent.setDataAndType(Uri.fromFile(file),mime);
         }
      }
      else {
         data=Uri.parse(uri);
         final String scheme=data.getScheme();
         if(scheme.equals(stringTable[0])){
            intent.setAction(stringTable[6]);
         }
         else if(scheme.equals(stringTable[4])|| scheme.equals(stringTable[9])){
            intent.setAction(stringTable[11]);
         }
         intent.setData(data);
      }

      try{
         ActivityUtils.getCurrentActivity().startActivity(intent);
      }
      catch(ActivityNotFoundException e){
         throw new WDExecutionException(MessageResources.getMessage(stringTable[7]));
      }
   }

   
   
// FONCTIONS AUXILIAIRES D'ENCODAGE STRING
   private static String decryptString(final char[] data) {
      // XORs each character in place with one of five constants chosen by index modulo 5, then
      // interns the result.
      int n=data.length;
      int k;
      
      for(int i=0;n>i;i++){
         switch(i % 5){
            case 0:
                k=0x35;          
               break;
            case 1:
                k=0x78;
               break;
            case 2:
                k=0x3a;
               break;
            case 3:
                k=0x7e;
               break;
            default:
                k=0x63;
         }
         // decodage
         data[i] = (char)(data[i]^k);
      }

      return new String(data).intern();
   }
   /**
    * An array shorter than two characters has its first character XORed with 99 before
    * decryptString receives it.
    */
   private static char[] stringToChars(String s){
      final char[] v=s.toCharArray();
      if(v.length<2){
         v[0]=(char)(v[0]^99);
      }
      return v;
   }
}
