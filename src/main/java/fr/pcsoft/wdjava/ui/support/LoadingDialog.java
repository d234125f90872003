package fr.pcsoft.wdjava.ui.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.ui.activite.ActivityUtils;

import java.util.Stack;

/**
 * Fenetre d'attente affichant une barre de progression et un message.
 */
public class LoadingDialog extends Dialog {

    /**
     * Unique instance (par defaut null).
     */
    private static LoadingDialog instance = null;

    /**
     * Le control de type barre de progression (par defaut null).
     */
    private ProgressBar progressBar = null;

    /**
     * Le control de type libellé de la boite de dialogue (par defaut null).
     */
    private TextView messageView = null;

    /**
     * Pile des messages pour affichage correct (revenir sur le precedent à chaque pop).
     */
    Stack<String> messages = new Stack<>();

    /**
     * Profondeur de l'afficheur (par defaut 0).
     * <p>
     * A chaque showMessage() le depth est incremente , a chaque popMessage() le depth est decremente.
     * </p>
     * <p>
     * Quand la profondeur passe à 1, le afficheur est ouvert et quand elle passe à 0 le afficheur est cloturé
     * </p>
     */
    private int depth = 0;

    /**
     * Activite d'affichage de la boite de dialogue (par defaut null).
     */
    private Activity activity = null;

    /**
     * Constructeur par défaut
     * 
     * @param pContext Le contexte d'affichage de la dialogue
     */
    private LoadingDialog(Context pContext) {
        super(pContext);
        if (pContext instanceof Activity) {
            activity = (Activity) pContext;
        }
    }

    /**
     * Ferme la boite de dialogue si elle est affichee pour l'activite donnee.
     * 
     * @param pActivity Activite de la boite de dialogue
     */
    public static void dismissIfActive(Activity pActivity) {
        if (isActive()) {
            if (instance.activity == pActivity) {
                instance.hideDialog();
            }
        }
    }

    /**
     * Indique si l'instance existe et qu'au moins un message est affiche.
     * 
     * @return la reponse
     */
    public static final boolean isActive() {
        return instance != null && instance.depth > 0;
    }

    /**
     * Masque la boite de dialogue et reinitialise l'instance
     */
    private void hideDialog() {
        super.dismiss();
        reset();
    }

    /**
     * Renvoie l'instance generee ou la cree si pas encore creee.
     * 
     * @return the instance
     */
    public static LoadingDialog getInstance() {
        if (instance == null) {
            instance = new LoadingDialog(ActivityUtils.getCurrentActivity());
        }
        return instance;
    }

    /**
     * Definit le message à afficher.
     * 
     * @param pMessage le message
     * @param pRecalculerTaille definit s'il faut notifier le controleur d'affichage
     */
    public final void setMessage(final String pMessage, boolean pRecalculerTaille) {

        if (isActive()) {
            if (StringUtils.isEmpty(pMessage)) {
                // si message vide : le libellé est masqué
                messageView.setVisibility(View.GONE);
                messageView.setText("");
            } else {
                messageView.setText(pMessage);
                messageView.setVisibility(View.VISIBLE);
            }

            if (pRecalculerTaille) {
                LoadingController.update(-50);
            }
        }
    }

    /**
     * Réinitialise l'instance
     * <p>
     * Nulle les références
     * </p>
     */
    public void reset() {
        activity = null;
        progressBar = null;
        messageView = null;

        if (messages != null) {
            messages.clear();
        }

        instance = null;
    }

    /**
     * Affiche la boite de dialogue si depth = 0 et empile le message.
     * 
     * @param pMessage message à ajouter
     * @param pRéinitialiserChrono definit s'il faut notifier le controleur d'affichage
     */
    public void showMessage(final String pMessage, boolean pRéinitialiserChrono) {

        if (activity == null || activity.isFinishing()) {
            reset();
            return;
        }

        if (depth == 0) {
            show();
        }

        depth++;
        messages.push(pMessage);
        setMessage(pMessage, pRéinitialiserChrono && depth > 1);

        if (pRéinitialiserChrono && depth == 1) {
            LoadingController.update(-20);
        }
    }

    /**
     * Depile le message courant puis affiche le precedent ou ferme la boite de dialogue.
     */
    public void popMessage() {
        if (depth > 0) {
            depth--;
            messages.pop();

            if (depth > 0) {
                setMessage(messages.isEmpty() ? "" : messages.peek(), true);
            } else {
                hideDialog();
            }
        }
    }

    /**
     * Construit le contenu de la boite de dialogue : barre de progression et libellé.
     */
    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // Cree le layout propre à la boite customisee
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        // Ajoute la barre de progression
        progressBar = new ProgressBar(getContext());
        progressBar.setIndeterminate(true);

        LinearLayout.LayoutParams progressBarLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.addView(progressBar, progressBarLayoutParams);

        // Ajout du message = textView
        messageView = new TextView(getContext());
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        messageView.setPadding((int) Math.floor(10 * metrics.density), 0, 0, 0);
        messageView.setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams messageViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.FILL_PARENT);
        linearLayout.addView(messageView, messageViewLayoutParams);

        // Ajout d'une marge
        int lMarge = (int) Math.floor(15 * metrics.density);
        linearLayout.setPadding(lMarge, lMarge, lMarge, lMarge);

        // Specifie que l'on ne peut pas fermer la dialog avec la touche back
        setCancelable(false);

        setContentView(linearLayout);
    }
}
