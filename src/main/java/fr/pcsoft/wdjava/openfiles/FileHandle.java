package fr.pcsoft.wdjava.openfiles;

import fr.pcsoft.wdjava.core.LocaleCharsetSupport;
import fr.pcsoft.wdjava.core.NumberParser;
import fr.pcsoft.wdjava.core.util.FileStreams;
import fr.pcsoft.wdjava.core.util.StringUtils;
import fr.pcsoft.wdjava.file.FileUtils;
import fr.pcsoft.wdjava.file.WDFileException;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Classe utilitaire permettant de manipuler un fichier zip.
 */
public class FileHandle implements LocaleCharsetSupport {

  /**
   * Taille du buffer en octets.
   */
  private static final int bufferSize = 2048;

  /**
   * Cinq chaines permettant d'obtenir certaines valeurs.
   */
  private static final String[] strings = new String[] {//
                                                      decode(scramble("")), //
                                                      decode(scramble("")), //
                                                      decode(scramble("")), //
                                                      decode(scramble("")), //
                                                      decode(scramble(""))//
  };

  /**
   * Entête d'un fichier zip vide.
   */
  private final static byte[] emptyHeader = new byte[22];

  static {
    emptyHeader[0] = (byte) 80;
    emptyHeader[1] = (byte) 75;
    emptyHeader[2] = (byte) 5;
    emptyHeader[3] = (byte) 6;
  }

  /**
   * {@link File} du fichier zip.
   */
  private File archiveFile;

  /**
   * Nom de la dernière entrée manipulée.
   */
  private String lastEntryName;

  /**
   * Niveau de compression.
   */
  private int compressionLevel;

  /**
   * Ouvert en lecture seule : aucune écriture par ce nom, le fichier sur disque restant tel quel.
   */
  boolean readOnly;

  /**
   * Constructeur.
   * 
   * @param name Nom du fichier zip.
   */
  public FileHandle(String name) {
    archiveFile = FileUtils.resolveFile(name);
    lastEntryName = "";
    compressionLevel = -1;
  }

  /**
   * Méthode utilitaire permettant de déterminer si le fichier zip est totalement vide (ie ne contient aucune entrée).
   * 
   * @return <b>true</b> si le fichier zip est vide ou si aucun fichier n'est associé, <b>false</b> sinon.
   */
  private boolean isEmptyZip() {
    File file = archiveFile;
    if (file == null) {
      return true;
    }

    InputStream bfInput = null;
    try {
      bfInput = FileStreams.openStream(file, null);
      byte[] header = new byte[30];
      if (bfInput.read(header, 0, header.length) == emptyHeader.length) {
        for (int i = 0; i < emptyHeader.length; i++) {
          if (emptyHeader[i] != header[i]) {
            return false;
          }
        }
      } else {
        return false;
      }
    } catch (Exception err) {
      return false;
    } finally {
      FileStreams.closeQuietly((Closeable) bfInput);
    }
    return true;
  }

  /**
   * Méthode utilitaire permettant d'obtenir un fichier qui servira de fichier temporaire à manipuler.
   * 
   * @return Le {@link File} du fichier temporaire, dans le dossier du fichier zip.
   * @throws IOException Si une exception {@link IOException} est levée.
   */
  private File createTempFile()

  throws IOException {
    return new File(archiveFile.getParent(), strings[2] + System.currentTimeMillis() + strings[3]);
  }

  /**
   * Méthode interne permettant d'obtenir une valeur de façon cryptée.
   * 
   * @param chars Liste de caractères.
   * @return Une chaine de caractères.
   */
  private static String decode(char[] chars) {
    char[] array = chars;
    int xor = 0;
    for (int i = 0,ln = array.length; ln > i; i++) {
      char currentChar = array[i];
      switch (i % 5) {
        case 0:
          xor = (int) 107;
          break;
        case 1:
          xor = (int) 68;
          break;
        case 2:
          xor = (int) 49;
          break;
        case 3:
          xor = (int) 34;
          break;
        default:
          xor = (int) 24;
          break;
      }
      currentChar ^= xor;
      array[i] = currentChar;
    }
    return new String(array).intern();
  }

  /**
   * Méthode interne permettant d'initialiser un tableau de caractères à partir d'une chaine.
   * 
   * @param src Chaine source à crypter.
   * @return Un tableau de caractères dont les valeurs peuvent ensuite etre décodées via la méthode
   *         {@link #decode(char[])}.
   */
  private static char[] scramble(String src) {
    char[] array = src.toCharArray();
    if (array.length < 2) {
      array[0] = (char) (array[0] ^ (char) 24);
    }
    return array;
  }

  /**
   * Méthode permettant de renommer une entrée du fichier zip.
   * 
   * @param index Index de l'entrée à renommer (si 0 non utilisé).
   * @param oldName Ancien nom de l'entrée.
   * @param newName Nouveau nom de l'entrée.
   * @return
   *         <ul>
   *         <li>0 : L'opération s'est déroulée correctement;</li>
   *         <li>1 : Le fichier zip est vide ou l'entrée n'a pas été trouvée;</li>
   *         <li>2 : Erreur (générale);</li>
   *         <li>7 : Erreur dont le message commence par un préfixe particulier;</li>
   *         <li>13 : L'index demandé dépasse le nombre d'entrées dans le fichier zip.</li>
   *         </ul>
   */
  public synchronized int renameEntry(int index, String oldName, String newName) {
    int returnValue = 0;
    boolean stop = false;
    boolean useIndex = (index > 0);

    if (isEmptyZip()) {
      returnValue = useIndex ? 13 : 1;
      stop = true;
    }

    if (!stop) {
      byte[] buf = new byte[2048];
      // Fichier temporaire
      File TmpFile = null;
      int len;
      ZipInputStream reader = null;
      ZipOutputStream writer = null;
      boolean found = false;
      try {
        // Création du fichiers temporaire
        TmpFile = createTempFile();
        // Ouverture du fichier en lecture
        reader = new ZipInputStream(FileStreams.openStream(archiveFile, null));
        // Ouverture du fichier temporaire en écriture
        writer = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(TmpFile)));
        writer.setLevel(compressionLevel);
        int i = 1;
        while (true) {
          // Passage à l'entrée suivante
          ZipEntry next = reader.getNextEntry();
          if (next == null) {
            break;
          }
          String entryName = FileUtils.normalizePath(next.getName());
          // Modification du nom de l'entrée si besoin
          ZipEntry currentFile = new ZipEntry(next);
          currentFile.setCompressedSize(-1);
          if (!found && ((useIndex && i == index) || entryName.equalsIgnoreCase(oldName))) {
            found = true;
            currentFile = new ZipEntry(newName);
          }
          // Ajout de l'entrée dans le fichier temporaire
          writer.putNextEntry(currentFile);
          // Copie du contenu de l'entrée dans le fichier
          // temporaire
          while ((len = reader.read(buf, 0, bufferSize)) != -1) {
            writer.write(buf, 0, len);
          }
          // Fermeture de l'entrée
          writer.closeEntry();
          i++;
        }
        if (writer != null) {
          writer.close();
        }
        if (reader != null) {
          reader.close();
        }
      } catch (Exception err) {
        // Dans le cas d'une erreur, on supprime le fichier temporaire si
        // besoin et on renvoie le code d'erreur
        if (writer != null) {
          try {
            writer.close();
          } catch (IOException err2) {
          }
        }
        if (TmpFile != null) {
          TmpFile.delete();
        }
        String errorMessage = err.getMessage();
        return (errorMessage.startsWith(strings[1]) ? 7 : 2);
      }
      // On remplace le fichier ZIP par le fichier temporaire
      archiveFile.delete();
      TmpFile.renameTo(archiveFile);
      if (!found) {
        returnValue = (useIndex ? 13 : 1);
      }
    }

    return returnValue;
  }

  /**
   * Méthode permettant de supprimer une entrée du fichier zip.
   * 
   * @param index index de l'entrée à supprimer (si 0 non utilisé).
   * @param entry Nom de l'entrée à supprimer (si index=0).
   * @param zap Si <b>true</b>, permet de supprimer toutes les entrées correspondantes (le nom peut contenir une liste
   *          de noms) sinon, supprime seulement la première correspondance.
   * @return
   *         <ul>
   *         <li>0 : L'opération s'est déroulée correctement;</li>
   *         <li>1 : Le fichier zip est vide ou l'entrée n'a pas été trouvée;</li>
   *         <li>2 : Erreur (générale);</li>
   *         <li>13 : L'index demandé dépasse le nombre d'entrées dans le fichier zip.</li>
   *         </ul>
   */
  public synchronized int removeEntry(int index, String entry, boolean zap) {
    int returnValue = 0;
    boolean stop = false;
    boolean useIndex = (index > 0);

    if (isEmptyZip()) {
      returnValue = useIndex ? 13 : 1;
      stop = true;
    }

    if (!stop) {
      ArrayList<String> list = null;
      // Recherche des formats à accepter si besoin
      if ((zap) && (entry != null)) {
        entry = entry.toLowerCase();
        String[] array = StringUtils.split(entry);
        if (array.length > 1) {
          list = new ArrayList<String>(Arrays.asList(array));
          entry = "";
        }
      }

      byte[] buf = new byte[2048];
      // Fichier temporaire
      File TmpFile = null;
      int len;
      boolean found = false;
      ZipInputStream reader = null;
      ZipOutputStream writer = null;
      ZipEntry zipEntry;
      String entryName;
      try {
        // Création du fichiers temporaire
        TmpFile = createTempFile();
        // Ouverture du fichier en lecture
        reader = new ZipInputStream(FileStreams.openStream(archiveFile, null));
        // Ouverture du fichier temporaire en écriture
        writer = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(TmpFile)));
        writer.setLevel(compressionLevel);
        int i = 1;
        while (true) {
          // Passage à l'entrée suivante
          zipEntry = reader.getNextEntry();
          if (zipEntry == null) {
            break;
          }
          boolean accept = true;
          ZipEntry currentFile = new ZipEntry(zipEntry);
          currentFile.setCompressedSize(-1);
          // Une entrée supprimée n'est pas recopiée ; l'index compte les entrées de l'archive
          if (found == false || zap) {
            entryName = FileUtils.normalizePath(zipEntry.getName()).toLowerCase();
            if (useIndex && i == index) {
              found = true;
              accept = false;
            } else if (entryName.equalsIgnoreCase(entry) || (list != null && list.indexOf(entryName) != -1)) {
              accept = false;
              found = true;
            }
          }
          if (accept) {
            // Ajout de l'entrée dans le fichier
            // temporaire
            writer.putNextEntry(currentFile);
            // Copie du contenu de l'entrée dans le fichier
            // temporaire
            while ((len = reader.read(buf, 0, bufferSize)) != -1) {
              writer.write(buf, 0, len);
            }
            // Fermeture de l'entrée
            writer.closeEntry();
          }
          i++;
        }
        if (writer != null) {
          writer.close();
        }
        if (reader != null) {
          reader.close();
        }
      } catch (Exception err) {
        if (writer != null) {
          try {
            writer.close();
          } catch (IOException err2) {
          }
        }
        if (TmpFile != null) {
          TmpFile.delete();
        }
        return 2;
      }
      // On remplace le fichier ZIP par le fichier temporaire
      archiveFile.delete();
      TmpFile.renameTo(archiveFile);
      if (found == false) {
        returnValue = useIndex ? 13 : 1;
      }
    }

    return returnValue;
  }

  /**
   * Méthode permettant d'extraire les données d'une ou plusieurs entrée(s) du fichier zip vers un dossier ciblé.
   * 
   * @param index Index de l'entrée à extraire (si 0 non utilisé).
   * @param entry Nom de l'entrée à extraire (si index=0). Si index=-5182 et que entry vaut la valeur spéciale
   *          attendue, extrait toutes les entrées du fichier zip.
   * @param pathEntry Si <b>true</b>, conserve le dossier contenu dans le nom de l'entrée et l'intègre dans le dossier
   *          cible lors de l'extraction.
   * @param path Nom du dossier de destination.
   * @return
   *         <ul>
   *         <li>0 : L'opération s'est déroulée correctement;</li>
   *         <li>1 : Le fichier zip est vide ou l'entrée n'a pas été trouvée;</li>
   *         <li>2 : Erreur (générale);</li>
   *         <li>13 : L'index demandé dépasse le nombre d'entrées dans le fichier zip.</li>
   *         </ul>
   */
  public synchronized int extractEntry(int index, String entry, boolean pathEntry, String path) {
    // Vérification si on doit extraire toutes les entrées
    boolean allEntries = (index == -5182 && entry.equals(strings[0]));
    boolean useIndex = (index > 0);
    boolean found = false;
    boolean stop = false;
    int returnValue = 0;

    if (isEmptyZip()) {
      returnValue = useIndex ? 13 : 1;
      stop = true;
    }

    if (!stop) {
      BufferedOutputStream writer = null;
      File fic = null;
      byte[] buf = new byte[2048];
      int len, i;
      ZipInputStream reader = null;
      try {
        FileUtils.checkPath(path);
        File dossier = FileUtils.resolveFile(path);
        if (dossier.exists()) {
          // Ouverture du fichier en lecture
          reader = new ZipInputStream(FileStreams.openStream(archiveFile, null));
          // Parcours de chaque entrée (les dossiers ne sont pas comptés)
          i = 1;
          ZipEntry element;
          while ((element = reader.getNextEntry()) != null) {
            if (element.isDirectory()) {
              continue;
            }
            String entryName = FileUtils.normalizePath(element.getName());
            if (allEntries || (useIndex && i == index) || entryName.equalsIgnoreCase(entry)) {
              lastEntryName = entryName;
              found = true;
              // Creation du fichier sur le disque
              if (pathEntry) {
                fic = new File(FileUtils.withTrailingSeparator(dossier.getAbsolutePath()) + entryName);
                if (!isInsideFolder(dossier, fic)) {
                  throw new IOException(entryName);
                }

                File parent = fic.getParentFile();
                // Le parent peut être null si le fichier est à la racine
                if (parent != null && !parent.exists()) {
                  // Si l'arborescence n'existe pas, on la crée
                  parent.mkdirs();
                }
                writer = new BufferedOutputStream(new FileOutputStream(fic));
              } else {
                // Les couches du path sont supprimées donc on n'en tient pas compte
                fic = new File(FileUtils.withTrailingSeparator(dossier.getAbsolutePath()) + FileUtils.extractPathPart(entryName, 12));
                if (!isInsideFolder(dossier, fic)) {
                  throw new IOException(entryName);
                }
                writer = new BufferedOutputStream(new FileOutputStream(fic));
              }
              // Ecriture des données de l'entrée dans le fichier,
              // si possible
              if (writer != null) {
                while ((len = reader.read(buf, 0, bufferSize)) != -1) {
                  writer.write(buf, 0, len);
                }
                writer.flush();
                writer.close();
              }
              // Une seule entrée à extraire : on sort
              if (!allEntries) {
                break;
              }
            }
            i++;
          }
          returnValue = found ? 0 : (useIndex ? 13 : 1);
        } else {
          returnValue = 2;
        }
      } catch (IOException e) {
        returnValue = 2;
      } catch (WDFileException e) {
        returnValue = 2;
      } finally {
        if (writer != null) {
          try {
            writer.close();
          } catch (SecurityException err) {
            throw err;
          } catch (IOException err2) {
          }
        }
        if (reader != null) {
          try {
            reader.close();
          } catch (SecurityException err) {
            throw err;
          } catch (IOException err2) {
          }
        }
      }
    }

    return returnValue;
  }

  /**
   * Indique si un fichier se trouve dans un dossier donné (ou l'un de ses sous-dossiers).
   * 
   * @param folder Dossier de référence.
   * @param file Fichier à tester.
   * @return <b>true</b> si le fichier est contenu dans le dossier, <b>false</b> sinon.
   * @throws IOException Si les chemins ne peuvent pas être résolus.
   */
  private static boolean isInsideFolder(File folder, File file) throws IOException {
    String folderPath = FileUtils.withTrailingSeparator(folder.getCanonicalPath());
    return file.getCanonicalPath().startsWith(folderPath);
  }

  /**
   * Méthode permettant d'obtenir l'index d'une entrée dans le fichier zip.
   * 
   * @param entry Nom de l'entrée à rechercher dans le fichier zip.
   * @param strict Si <b>true</b>, recherche le nom exact (sans tenir compte de la casse), sinon, effectue une
   *          recherche sur le nom partiel.
   * @param start Début de la recherche.
   * @return
   *         <ul>
   *         <li>L'index de l'entrée recherchée si elle est trouvée;</li>
   *         <li>-1 si l'entrée n'est pas trouvée, le fichier zip est vide ou une erreur est survenue.</li>
   *         </ul>
   */
  public synchronized int indexOfEntry(String entry, boolean strict, int start) {
    int returnValue = -1;
    boolean stop = false;

    if (isEmptyZip()) {
      stop = true;
    }

    if (!stop) {
      entry = entry.toLowerCase();
      int i;
      ZipFile zipFile = null;
      try {
        // Ouverture du fichier
        zipFile = new ZipFile(archiveFile);
        i = 1;
        for (Enumeration<?> e = zipFile.entries(); e.hasMoreElements();) {
          ZipEntry zipEntry = (ZipEntry) e.nextElement();
          if (i >= start) {
            String entryName = FileUtils.normalizePath(zipEntry.getName()).toLowerCase();
            if (strict) {
              // Correspondance exacte(recherche strict)
              if (entryName.equals(entry)) {
                returnValue = i;
                break;
              }
            } else {
              // Correspondance partielle (recherche souple)
              if (entryName.indexOf(entry) != -1) {
                returnValue = i;
                break;
              }
            }
          }
          i++;
        }
      } catch (IOException e) {
        returnValue = -1;
      } finally {
        // Fermeture propre du fichier dans tous les cas
        if (zipFile != null) {
          try {
            zipFile.close();
            zipFile = null;
          } catch (IOException err) {
          } catch (SecurityException err) {
            throw err;
          }
        }
      }
    }
    return returnValue;
  }

  /**
   * Méthode permettant d'ajouter des fichiers au fichier zip.
   * 
   * @param files Tableau contenant la liste des fichiers à ajouter.
   * @param pathEntry Si <b>true</b>, conserve le dossier contenu dans le nom de l'entrée et l'intègre dans le dossier
   *          cible lors de l'ajout.
   * @param prefix Préfixe retiré du chemin des fichiers pour former le nom des entrées du fichier zip.
   * @param strict Si <b>true</b>, s'arrête avec un code d'erreur si un fichier est invalide ou est le fichier zip
   *          lui-même, sinon, il est ignoré.
   * @return
   *         <ul>
   *         <li>0 : L'opération s'est déroulée correctement;</li>
   *         <li>1 : Le ou les fichiers à ajouter sont invalides (et strict=true);</li>
   *         <li>2 : Erreur (générale);</li>
   *         <li>7 : Erreur dont le message commence par un préfixe particulier;</li>
   *         <li>8 : Le fichier réclamé est le fichier courant.</li>
   *         </ul>
   */
  public synchronized int addFiles(String[] files, boolean pathEntry, String prefix, boolean strict) {
    if (files == null || files.length == 0) {
      return 0;
    }

    byte[] buf = new byte[2048];
    File TmpFile = null;
    InputStream reader = null;
    ZipOutputStream writer = null;
    ZipInputStream zipReader = null;

    String name;
    final boolean isEmptyZip = isEmptyZip();

    try {
      if (!isEmptyZip) {
        // Création du fichiers temporaire
        TmpFile = createTempFile();
        // On lit le fichier ZIP précédent
        zipReader = new ZipInputStream(FileStreams.openStream(archiveFile, null));
        // Ouverture du fichier temporaire en écriture
        writer = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(TmpFile)));
        writer.setLevel(compressionLevel);
        // On recopie les entrées existantes dans le fichier temporaire
        while (true) {
          // Passage à l'entrée suivante
          ZipEntry next = zipReader.getNextEntry();
          if (next == null) {
            break;
          }
          // Ajout de l'entrée dans le fichier temporaire
          ZipEntry copy = new ZipEntry(next);
          copy.setCompressedSize(-1);
          writer.putNextEntry(copy);
          // Copie du contenu de l'entrée dans le fichier
          // temporaire
          int len;
          while ((len = zipReader.read(buf, 0, bufferSize)) != -1) {
            writer.write(buf, 0, len);
          }
          // Fermeture de l'entrée
          writer.closeEntry();
        }
        zipReader.close();
      } else {
        // Si vide on écrase le précédent fichier
        writer = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(archiveFile)));
        writer.setLevel(compressionLevel);
      }
      for (int i = 0; i < files.length; i++) {
        name = files[i];
        // On stocke le nom de l'entrée
        lastEntryName = name;

        File currentFile = FileUtils.resolveFile(name);
        // On teste si le fichier existe
        if (currentFile.exists() == false || currentFile.isDirectory()) {
          // Invalide, on arrete l'écriture
          if (strict) {
            FileStreams.closeQuietly(writer);
            if (TmpFile != null) {
              TmpFile.delete();
            }
            return 1;
          }
        } else {
          // On teste si le nom ne correspond pas au fichier en
          // cours
          if (!archiveFile.getCanonicalPath().equals(currentFile.getCanonicalPath())) {
            reader = FileStreams.openStream(currentFile, null);
            File currentFileObj = new File(name);
            // Nom à stocker dans le fichier zip
            String entryName;
            final ZipEntry entry;
            if (prefix.equals("") || currentFileObj.getPath().toLowerCase().startsWith(prefix.toLowerCase()) == false) {
              if (pathEntry) {
                entryName = FileUtils.extractPathPart(currentFileObj.getPath(), 14);
                if (entryName.startsWith(File.separator)) {
                  entryName = entryName.substring(1, entryName.length());
                }
                entry = new ZipEntry(entryName);
              } else {
                entry = new ZipEntry(currentFileObj.getName());
              }
            } else {
              entryName = currentFileObj.getPath().substring(prefix.length(), currentFileObj.getPath().length());
              if (entryName.startsWith(File.separator)) {
                entryName = entryName.substring(1, entryName.length());
              }
              entry = new ZipEntry(entryName);
            }
            writer.putNextEntry(entry);
            int len;
            while ((len = reader.read(buf, 0, bufferSize)) != -1) {
              writer.write(buf, 0, len);
            }
            writer.closeEntry();
            if (reader != null) {
              reader.close();
            }
          } else {
            // Le fichier à ajouter est le fichier zip lui-même
            if (strict) {
              FileStreams.closeQuietly(writer);
              if (TmpFile != null) {
                TmpFile.delete();
              }
              return 8;
            }
          }
        }
      }
      if (writer != null) {
        writer.close();
      }
      if (!isEmptyZip) {
        // On remplace le fichier ZIP par le fichier temporaire
        archiveFile.delete();
        TmpFile.renameTo(archiveFile);
      }
      return 0;
    } catch (Exception err) {
      // Dans le cas d'une erreur, on supprime le fichier
      // temporaire si besoin et on renvoie le code d'erreur
      try {
        FileStreams.closeQuietly((Closeable) reader);
        if (writer != null) {
          writer.close();
        }
      } catch (IOException err2) {
      }
      if (TmpFile != null) {
        TmpFile.delete();
      }
      String errorMessage = err.getMessage();
      if (errorMessage.startsWith(strings[1])) {
        return 7;
      } else {
        return 2;
      }
    }
  }

  /**
   * Méthode permettant d'obtenir le nom d'une des entrées du fichier zip.
   * 
   * @param index Index de l'entrée dans le fichier zip.
   * @param pathInfo Partie du chemin de l'entrée à retourner (0 pour le nom complet de l'entrée).
   * @return Le nom de l'entrée suivant le détail demandé ou &quot;&quot; si erreur ou si le fichier zip est vide.
   */
  public synchronized String getEntryName(int index, int pathInfo) {
    String fileName = "";
    if (isEmptyZip()) {
      return fileName;
    }

    ZipFile zipFile = null;
    try {
      // Récupération de l'entrée correspondant à l'index
      zipFile = new ZipFile(archiveFile);
      int i = 1;
      for (Enumeration<?> e = zipFile.entries(); e.hasMoreElements();) {
        ZipEntry zipEntry = (ZipEntry) e.nextElement();
        if (index == i) {
          fileName = FileUtils.normalizePath(zipEntry.getName());
          if (pathInfo == 0) {
            break;
          } else {
            fileName = FileUtils.extractPathPart(fileName, pathInfo);
            break;
          }
        }
        i++;
      }
    } catch (IOException err) {
    } finally {
      // Fermeture propre du fichier dans tous les cas
      if (zipFile != null) {
        try {
          zipFile.close();
        } catch (IOException err) {
        } catch (SecurityException err) {
          throw err;
        }
      }
    }

    return fileName;
  }

  /**
   * Méthode permettant d'obtenir les détails (chemin, taille originale, taille compressée et date de dernière
   * modification d'une entrée du fichier zip.
   * 
   * @param index Index de l'entrée à rechercher dans le fichier zip.
   * @param entry Nom de l'entrée à rechercher dans le fichier zip si index=0 (obligatoire).
   * @return Si une entrée a été correctement trouvée, une chaine de caractères contenant les informations de l'entrée
   *         est retournéé sinon, renvoie &quot;&quot;.
   */
  public synchronized String getEntryInfo(int index, String entry) {
    boolean useIndex = (index > 0);
    ZipEntry zipEntry = null;
    StringBuffer StrRet = new StringBuffer("");
    int currentIndex = 1;
    ZipFile zipFile = null;

    if (isEmptyZip()) {
      return "";
    }

    try {
      // Ouverture du fichier
      zipFile = new ZipFile(archiveFile);

      if (!useIndex) {
        zipEntry = zipFile.getEntry(entry);
      }

      if (zipEntry == null) {
        Enumeration<?> e = zipFile.entries();
        while (e.hasMoreElements()) {
          ZipEntry current = (ZipEntry) e.nextElement();

          String entryName = FileUtils.normalizePath(current.getName());
          // - index > 0 -> rechercher par index
          // - sinon, rechercher par nom
          if (useIndex && currentIndex == index) {
            zipEntry = current;
            break;
          }
          if (entryName.equalsIgnoreCase(entry)) {
            zipEntry = current;
            break;
          }

          currentIndex++;
        }
      }

      if (zipEntry != null) {
        // Traitement des détails
        entry = FileUtils.normalizePath(zipEntry.getName());
        StrRet.append(entry).append("\t");
        StrRet.append(zipEntry.getSize()).append("\t");
        StrRet.append(zipEntry.getCompressedSize()).append("\t");
        Date d = new Date(zipEntry.getTime());
        StrRet.append(NumberParser.formatDate(d));
        // Cas d'un dossier
        if (zipEntry.isDirectory()) {
          StrRet.append("\t").append("");
        }
      }

    } catch (IOException err) {
    } finally {
      if (zipFile != null) {
        try {
          zipFile.close();
        } catch (IOException err) {
        } catch (SecurityException err) {
          throw err;
        }
      }
    }
    return StrRet.toString();
  }

  /**
   * Méthode permettant de définir le niveau de compression à utiliser pour les ajouts de fichiers.
   * 
   * @param lev Niveau de compression. La valeur doit être comprise entre 0 pour aucune compression et 9 pour une
   *          compression maximale. La valeur par défaut est -1 pour une compression moyenne).
   */
  public synchronized void setCompressionLevel(int lev) {
    if (lev < 0 || lev > 9) {
      return;
    }
    compressionLevel = lev;
  }

  /**
   * Méthode permettant d'obtenir l'espace occupé par le contenu d'une entrée du fichier zip.
   * 
   * @param index Index de l'entrée dont on veut obtenir la taille.
   * @param entry Nom de l'entrée dont on veut obtenir la taille si index=0. Possibilité de lancer la commande sur
   *          toutes les entrées si index=-5182 et que entry vaut la valeur spéciale attendue.
   * @param compressedSize Si <b>true</b>, retourne la taille totale sur le disque des entrées sélectionnées, sinon, la
   *          taille totale des données décompressées des entrées sélectionnées.
   * @return Si une ou plusieurs entrées ont été correctement trouvées, la taille totale de toutes/du fichier
   *         (compressé/décompressé) trouvé est retournée sinon, renvoie 0.
   */
  public synchronized long getEntrySize(int index, String entry, boolean compressedSize) {
    long entrySize = 0;
    boolean stop = false;
    boolean allEntries = (index == -5182 && entry.equals(strings[0]));
    boolean useIndex = (index > 0);
    ZipFile zipFile = null;

    if ((allEntries) && (compressedSize)) {
      // Récupération de la taille du fichier ZIP
      entrySize = archiveFile.length();
      stop = true;
    }

    if (!stop) {
      if (isEmptyZip()) {
        entrySize = 0;
        stop = true;
      }

      if (!stop) {
        try {
          // Ouverture du fichier
          zipFile = new ZipFile(archiveFile);
          Enumeration<?> e = zipFile.entries();
          int i = 1;
          while (e.hasMoreElements()) {
            // Passage à l'entrée suivante
            ZipEntry zipEntry = (ZipEntry) e.nextElement();
            String entryName = FileUtils.normalizePath(zipEntry.getName());
            if (!allEntries && !((useIndex) && (i == index))) {
              if (!entryName.equalsIgnoreCase(entry)) {
                i++;
                continue;
              }
            }
            if (compressedSize) {
              entrySize += zipEntry.getCompressedSize();
            } else {
              entrySize += zipEntry.getSize();
            }

            // Une seule entrée demandée : on s'arrête à la première trouvée
            if (!allEntries) {
              break;
            }
            i++;
          }
        } catch (IOException err) {
          entrySize = 0;
        } finally {
          if (zipFile != null) {
            try {
              zipFile.close();
              zipFile = null;
            } catch (IOException err) {
            } catch (SecurityException err) {
              throw err;
            }
          }
        }

      }
    }

    return entrySize;
  }

  /**
   * Methode permettant d'obtenir le nom des entrées contenues dans le fichier zip.
   * 
   * @return Une chaine contenant tous les noms des entrées (hors dossiers), séparés par un séparateur.
   */
  public synchronized String getEntryNames() {
    if (isEmptyZip()) {
      return "";
    }
    int count;
    String result;
    ZipFile zipFile = null;
    try {
      zipFile = new ZipFile(archiveFile);
      StringBuffer strb = new StringBuffer();
      result = "";
      count = 0;
      for (Enumeration<?> e = zipFile.entries(); e.hasMoreElements();) {
        ZipEntry zipEntry = (ZipEntry) e.nextElement();
        if (!zipEntry.isDirectory()) {
          if (count > 0) {
            strb.append(strings[4]);
          }
          strb.append(FileUtils.normalizePath(zipEntry.getName()));
          count++;
        }
      }
      result = strb.toString();
    } catch (IOException e) {
      result = "";
    } finally {
      if (zipFile != null) {
        try {
          zipFile.close();
        } catch (IOException err) {
        } catch (SecurityException err) {
          throw err;
        }
      }
    }
    return result;
  }

  /**
   * Méthode permettant d'obtenir le nom de la dernière entrée manipulée.
   * 
   * @return nom de la dernière entrée manipulée.
   */
  public String getLastEntryName() {
    return lastEntryName;
  }

  /**
   * Méthode permettant d'obtenir le nombre de fichiers compris dans un fichier zip.
   * 
   * @return Nombre de fichiers dans le fichier zip ou 0 si le fichier zip est vide ou corrompu.
   */
  public synchronized int countFiles() {
    if (isEmptyZip()) {
      return 0;
    }

    int returnValue = 0;
    ZipFile zipFile = null;
    try {
      zipFile = new ZipFile(archiveFile);
      for (Enumeration<?> e = zipFile.entries(); e.hasMoreElements();) {
        if (!((ZipEntry) e.nextElement()).isDirectory()) {
          returnValue++;
        }
      }
    } catch (IOException err) {
      returnValue = 0;
    } finally {
      if (zipFile != null) {
        try {
          zipFile.close();
        } catch (IOException err) {
        } catch (SecurityException err) {
          throw err;
        }
      }
    }
    return returnValue;
  }

  /**
   * Libère l'ensemble des ressources associées à l'instance courante.
   */
  public void release() {
    archiveFile = null;
    lastEntryName = null;
  }

  /**
   *Methode permettant de casser la référence sur le fichier zip afin de pouvoir le détruire.
   */
  public void detach() {
    archiveFile = null;
  }

  /**
   * Renvoie le fichier zip associé à l'instance courante.
   * 
   * @return Le {@link File} du fichier.
   */
  public File getFile() {
    return archiveFile;
  }

  /**
   * Indique si l'archive peut être modifiée : ouverte en écriture et fichier inscriptible.
   */
  boolean canWrite() {
    return !readOnly && archiveFile.canWrite();
  }

  /**
   * Crée un nouveau fichier zip vide avec comme nom de fichier, le nom spécifié lors de la création de l'objet.
   * 
   * @throws IOException Si une erreur survient.
   */
  public synchronized void createEmptyArchive() throws IOException {
    OutputStream bfOutput = null;
    try {
      bfOutput = new FileOutputStream(archiveFile);
      bfOutput.write(emptyHeader);
    } catch (FileNotFoundException err) {
      throw new SecurityException(err.getMessage());

    } finally {
      if (bfOutput != null) {
        bfOutput.close();
      }
    }
  }

  /**
   * Vérifie que le fichier zip est valide.
   * 
   * @return <b>true</b> si le fichier zip associé à l'objet est valide, <b>false</b> sinon.
   * 
   * @throws IOException Si une erreur survient durant la vérification.
   */
  public synchronized boolean isValidZip() throws IOException {
    boolean returnValue = true;
    try {
      if (isEmptyZip()) {
        returnValue = true;
      } else {
        new ZipFile(archiveFile).close();
      }
    } catch (ZipException err) {
      returnValue = false;
    }

    return returnValue;
  }

}
