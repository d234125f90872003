package fr.pcsoft.wdjava.ui.svg;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.RectF;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.ressources.AndroidResources;
import fr.pcsoft.wdjava.file.FileUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Représente un document SVG.
 * 
 */
public class SvgDocument implements SvgNode
{
	public static final int MODE_DEFAULT = 1;

	private static final String[] messages = new String[]{
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")),
			decode(toChars("")) };
	private SvgRootElement			root					= null;

	/**
	 * ID du document.
	 */
	private String					id						= null;

	/**
	 * Version du document.
	 */
	private String					version					= null;
	/**
	 * Description du document.
	 */
	private String					description				= null;

	/**
	 * Crée une nouvelle entité de document SVG.
	 */
	SvgDocument()
	{

	}

	/**
	 * Charge un document à partir d'une ressource du projet.<br>
	 * Fermeture automatique du document (libération des ressources) en fin de traitement.
	 * 
	 * @param resId
	 *            Identifiant de la ressource à charger.
	 * @param targetWidth
	 *            Largeur cible pour le bitmap généré.
	 * @param targetHeight
	 *            Hauteur cible pour le bitmap généré.
	 * @return Bitmap SVG converti en {@link Bitmap}<br>
	 *         ou <i>null</i> si le chargement/parsing a échoué.
	 */
	public static final Bitmap loadBitmapFromResource(int resId,int targetWidth,int targetHeight)
	{
		SvgDocument doc = loadFromResource(resId);
		Bitmap bmp = null;
		if (doc!=null)
		{
			try
			{
				bmp = renderBitmap(doc,targetWidth,targetHeight);
			}
			finally
			{
				doc.reset();
			}
		}
		return bmp;
	}

	/**
	 * Interne.
	 * 
	 * @param doc
	 *            Document SVG à convertir en Bitmap
	 * @param targetWidth
	 *            Largeur cible pour le bitmap généré.
	 * @param targetHeight
	 *            Hauteur cible pour le bitmap généré.
	 */
	private static final Bitmap renderBitmap(SvgDocument doc,int targetWidth,int targetHeight)
	{
		// On rend le dessin en objet Bitmap
		return doc!=null ? SvgRenderer.renderBitmap(doc,targetWidth,targetHeight) : null;
	}

	/**
	 * Charge un document à partir d'un flux de données<br>
	 * Fermeture automatique du document (libération des ressources) en fin de traitement.
	 * 
	 * @param svgFileInputStream
	 *            Flux d'entrée source à lire
	 * @param targetWidth
	 *            Largeur cible pour le bitmap généré.
	 * @param targetHeight
	 *            Hauteur cible pour le bitmap généré.
	 * @return Bitmap SVG converti en {@link Bitmap}<br>
	 *         ou <i>null</i> si le chargement/parsing a échoué.
	 */
	public static final Bitmap loadBitmapFromStream(InputStream svgFileInputStream,int targetWidth,int targetHeight)
	{
		SvgDocument doc = parse(svgFileInputStream,0);
		Bitmap bmp = null;
		if (doc!=null)
		{
			try
			{
				bmp = renderBitmap(doc,targetWidth,targetHeight);
			}
			finally
			{
				doc.reset();
			}
		}
		return bmp;
	}

	/**
	 * Charge un document à partir d'une ressource Android ou à partir d'un fichier de données du projet.<br>
	 * Fermeture automatique du document (libération des ressources) en fin de traitement.
	 * 
	 * @param svgPath
	 *            Chemin de la ressource du projet ou du fichier à charger.
	 * @param targetWidth
	 *            Largeur cible pour le bitmap généré.
	 * @param targetHeight
	 *            Hauteur cible pour le bitmap généré.
	 * @return Bitmap SVG converti en {@link Bitmap}<br>
	 *         ou <i>null</i> si le chargement/parsing a échoué.
	 */
	public static final Bitmap loadBitmapFromPath(String svgPath,int targetWidth,int targetHeight)
	{
		Bitmap bmp = null;
		int resId = AndroidResources.getResourceId(svgPath);
		if (resId>0)
			bmp = loadBitmapFromResource(resId,targetWidth,targetHeight);
		else
		{
			// La source est un fichier externe
			//
			// Récupère le fichier
			File file = FileUtils.resolveFile(svgPath);
			SvgDocument doc = loadFromFile(file);
			if (doc!=null)
			{
				try
				{
					bmp = renderBitmap(doc,targetWidth,targetHeight);
				}
				finally
				{
					doc.reset();
				}
			}
		}
		return bmp;
	}

	/**
	 * Charge un document à partir d'un tableau de données.<br>
	 * Fermeture automatique du document (libération des ressources) en fin de traitement.
	 * 
	 * @param svgFileBytes
	 *            Tableau de données source à lire
	 * @param targetWidth
	 *            Largeur cible pour le bitmap généré.
	 * @param targetHeight
	 *            Hauteur cible pour le bitmap généré.
	 * @return Bitmap SVG converti en {@link Bitmap}<br>
	 *         ou <i>null</i> si le chargement/parsing a échoué.
	 */
	public static final Bitmap loadBitmapFromBytes(byte[] svgFileBytes,int targetWidth,int targetHeight)
	{
		SvgDocument doc = parse(new ByteArrayInputStream(svgFileBytes),0);
		Bitmap bmp = null;
		if (doc!=null)
		{
			try
			{
				bmp = renderBitmap(doc,targetWidth,targetHeight);
			}
			finally
			{
				doc.reset();
			}
		}
		return bmp;
	}

	/**
	 * Interne.
	 * 
	 * @param doc
	 *            Document SVG à convertir en {@link SvgPicture}
	 */
	private static final SvgPicture renderPicture(SvgDocument doc)
	{
		// On rend le dessin en objet SvgPicture
		if (doc!=null)
		{
			Picture picture = SvgRenderer.renderPicture(doc);
			if (picture!=null)
				return new SvgPicture(picture);
		}
		return null;
	}

	/**
	 * Charge un document à partir d'une ressource du projet.<br>
	 * Fermeture automatique du document (libération des ressources) en fin de traitement.
	 * 
	 * @param resId
	 *            Identifiant de la ressource à charger.
	 * @return Bitmap SVG converti en {@link SvgPicture}<br>
	 *         ou <i>null</i> si le chargement/parsing a échoué.
	 */
	public static final SvgPicture loadPictureFromResource(int resId)
	{
		SvgDocument doc = loadFromResource(resId);
		SvgPicture pict = null;
		if (doc!=null)
		{
			try
			{
				pict = renderPicture(doc);
			}
			finally
			{
				doc.reset();
			}
		}
		return pict;
	}

	/**
	 * Charge un document à partir d'un flux de données<br>
	 * Fermeture automatique du document (libération des ressources) en fin de traitement.
	 * 
	 * @param svgFileInputStream
	 *            Flux d'entrée source à lire
	 * @return Bitmap SVG converti en {@link SvgPicture}<br>
	 *         ou <i>null</i> si le chargement/parsing a échoué.
	 */
	public static final SvgPicture loadPictureFromStream(InputStream svgFileInputStream)
	{
		SvgDocument doc = parse(svgFileInputStream,0);
		SvgPicture pict = null;
		if (doc!=null)
		{
			try
			{
				pict = renderPicture(doc);
			}
			finally
			{
				doc.reset();
			}
		}
		return pict;
	}

	/**
	 * Charge un document à partir d'une ressource Android ou à partir d'un fichier de données du projet.<br>
	 * Fermeture automatique du document (libération des ressources) en fin de traitement.
	 * 
	 * @param svgPath
	 *            Chemin de la ressource du projet ou du fichier à charger.
	 * @return Bitmap SVG converti en {@link SvgPicture}<br>
	 *         ou <i>null</i> si le chargement/parsing a échoué.
	 */
	public static final SvgPicture loadPictureFromPath(String svgPath)
	{
		SvgPicture pict = null;
		int resId = AndroidResources.getResourceId(svgPath);
		if (resId>0)
			pict = loadPictureFromResource(resId);
		else
		{
			// La source est un fichier externe
			//
			// Récupère le fichier
			File file = FileUtils.resolveFile(svgPath);
			SvgDocument doc = loadFromFile(file);
			if (doc!=null)
			{
				try
				{
					pict = renderPicture(doc);
				}
				finally
				{
					doc.reset();
				}
			}
		}
		return pict;
	}

	/**
	 * Charge un document à partir d'un tableau de données.<br>
	 * Fermeture automatique du document (libération des ressources) en fin de traitement.
	 * 
	 * @param svgFileBytes
	 *            Tableau de données source à lire
	 * @return Bitmap SVG converti en {@link SvgPicture}<br>
	 *         ou <i>null</i> si le chargement/parsing a échoué.
	 */
	public static final SvgPicture loadPictureFromBytes(byte[] svgFileBytes)
	{
		SvgDocument doc = parse(new ByteArrayInputStream(svgFileBytes),0);
		SvgPicture pict = null;
		if (doc!=null)
		{
			try
			{
				pict = renderPicture(doc);
			}
			finally
			{
				doc.reset();
			}
		}
		return pict;
	}

	/**
	 * Fourni une entité {@link RectF} contenant les dimensions du document SVG ou null si le document est vide.
	 * 
	 * @return Renvoie une une entité {@link RectF} contenant les dimensions du document SVG ou
	 *         <code>null</code> si le document est vide.
	 */
	public final RectF computeBounds(float dpi)
	{
		RectF bounds = null;
		if (root!=null)
		{
			SvgLength w = root.strokeWidth;
			SvgLength h = root.strokeOpacity;
			RectF vb = root.getViewBox();
			if (w!=null)
			{
				float wpx,hpx;
				if (w.getUnit()==LengthUnit.percent&&vb!=null)
				{
					wpx = (w.getValue()*vb.width())/100;
				}
				else
				{
					wpx = w.toPixels(dpi);
				}
				if (h!=null)
				{
					if (h.getUnit()==LengthUnit.percent&&vb!=null)
					{
						hpx = (h.getValue()*vb.height())/100;
					}
					else
					{
						hpx = h.toPixels(dpi);
					}
				}
				else if (vb!=null)
				{
					hpx = (wpx*vb.height())/vb.width();
				}
				else
					hpx = wpx;
				bounds = new RectF(0,0,wpx,hpx);
			}
			else if (vb!=null)
			{
				bounds = vb;
			}
		}
		return bounds;
	}

	/**
	 * Recherche un élément dans le document.
	 * 
	 * @param id
	 *            Identifiant de l'élément à rechercher
	 * @return L'élément recherché avec l'identifiant fourni ou <i>null</i> si l'élément n'existe pas dans le document.
	 */
	final SvgChild findById(String id)
	{
		SvgChild elem = null;
		if (id!=null)
		{
			int n = id.length();
			if (n>1&&id.startsWith(""))
			{
				elem = findElementById(null,id.substring(1));
			}
		}
		return elem;
	}

	private SvgGroup findElementById(SvgContainer container,String id)
	{
		SvgContainer parent = container==null ? root : container;
		SvgGroup r = (SvgGroup) parent;
		if (!id.equals(r.getName()))
		{
			r = null;
			for (SvgChild child:parent.getChildren())
			{
				if (child instanceof SvgGroup)
				{
					r = (SvgGroup) child;
					if (id.equals(r.getName()))
						return r;
					else if (r instanceof SvgContainer)
					{
						r = findElementById((SvgContainer) r,id);
						if (r!=null)
							break;
					}
				}
				r = null;
			}
		}
		return r;
	}

	/**
	 * Charge un document à partir d'un fichier de données.
	 * 
	 * @param svgFile
	 *            Fichier source à lire
	 * @return Document SVG issu du fichier ou <i>null</i> si le chargement/parsing a échoué.
	 */
	public static final SvgDocument loadFromFile(File svgFile)
	{
		SvgDocument doc = null;
		// On parse le fichier SVG
		try
		{
			doc = parse(new BufferedInputStream(new FileInputStream(svgFile)),0);
		}
		catch (FileNotFoundException e)
		{
			DebugLog.error(messages[6],e);
		}
		return doc;
	}

	/**
	 * Charge un document à partir d'un flux de données.
	 * 
	 * @param svgInputStream
	 *            Flux d'entrée source à lire
	 * @param dpi
	 *            DPI de l'appareil on il s'agit d'afficher le document.
	 * @return Document SVG issu du fichier ou <i>null</i> si le chargement/parsing a échoué ou
	 *         si le document est vide.
	 */
	public static final SvgDocument parse(InputStream svgInputStream,int dpi)
	{
		SvgDocument doc = null;
		final MessageDispatcher dispatcher = new MessageDispatcher();
		try
		{
			// On parse le fichier SVG
			doc = dispatcher.dispatch(svgInputStream,dpi);
		}
		catch (SvgParseException e)
		{
			DebugLog.error(messages[1],e);
		}
		finally
		{
			dispatcher.close();
		}
		return doc;
	}

	/**
	 * Charge un document à partir d'une ressource du projet.
	 * 
	 * @param resId
	 *            Identifiant de la ressource à charger.
	 * @return Document SVG source.<br>
	 *         ou <i>null</i> si le chargement/parsing a échoué ou si le document est vide.
	 */
	public static final SvgDocument loadFromResource(int resId)
	{
		SvgDocument doc = null;
		// On parse le fichier SVG
		try
		{
			doc = parse(WDAppManager.getResources().openRawResource(resId),0);
		}
		catch (Resources.NotFoundException e)
		{
			DebugLog.error(messages[2],e);
		}
		return doc;
	}

	/**
	 * Fourni une entité {@link RectF} contenant les dimensions du document SVG.
	 * 
	 * @return Renvoie une entité {@link RectF} contenant les dimensions du document SVG,
	 *         un rectangle de 512x512 si aucune dimension n'est définie ou un rectangle vide si le document est vide.
	 */
	public final RectF getBoundsOrDefault(float dpi)
	{
		RectF r = null;
		if (root!=null)
		{
			r = root.getViewBox();
			if (r==null)
			{
				r = computeBounds(dpi);
				if (r==null)
				{
					r = new RectF(0,0,512,512);
				}
			}
		}
		else
		{
			r = new RectF(0,0,0,0);
		}
		return r;
	}

	public final void setDescription(String desc)
	{
		description = desc;
	}

	@Override
	public SvgNode getParent()
	{
		return null;
	}

	final void attachChild(SvgNode currentParent,SvgGroup currentElement) throws SvgParseException
	{
		if (currentParent==this)
		{
			if (currentElement instanceof SvgRootElement)
			{
				DebugLog.check(root==null,messages[3]);
				root = (SvgRootElement) currentElement;
			}
			else
			{
				throw new SvgParseException(messages[4]);
			}
		}
		else if (currentParent instanceof SvgContainer)
		{
			((SvgContainer) currentParent).addChild(currentElement);
			currentElement.setParent((SvgContainer) currentParent);
		}
		else
		{
			throw new SvgParseException(messages[5]);
		}
	}

	@Override
	public SvgDocument getDocument()
	{
		return this;
	}

	@Override
	public void setParent(SvgContainer container) throws SvgParseException
	{
		throw new SvgParseException(messages[0]);
	}

	@Override
	public void reset()
	{
		if (root!=null)
		{
			root.reset();
			root = null;
		}
		id = null;
		version = null;
		description = null;
	}

	/**
	 * @param ver
	 *            the version to set
	 */
	public final void setVersion(String ver)
	{
		version = ver;
	}

	/**
	 * @return the version
	 */
	public final String getVersion()
	{
		return version!=null ? version : "";
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public final void setId(String id)
	{
		this.id = id;
	}

	/**
	 * @return the dom
	 */
	public final SvgRootElement getRoot()
	{
		return root;
	}

	/**
	 * @return the id
	 */
	public final String getId()
	{
		return id!=null ? id : "";
	}

	final String getDescription()
	{
		return description;
	}

	/**
	 * Décodage des chaînes de caractères de la classe.
	 */
	private static String decode(char[] chars)
	{
		int length = chars.length;
		for (int i = 0; length>i; i++)
		{
			char c = chars[i];
			int key;
			switch (i%5)
			{
				case 0:
					key = 125;
					break;
				case 1:
					key = 38;
					break;
				case 2:
					key = 88;
					break;
				case 3:
					key = 110;
					break;
				default:
					key = 123;
					break;
			}
			chars[i] = (char) (key^c);
		}
		return new String(chars).intern();
	}

	private static char[] toChars(String s)
	{
		char[] chars = s.toCharArray();
		if (chars.length<2)
		{
			chars[0] ^= 0x7b;
		}
		return chars;
	}
}
