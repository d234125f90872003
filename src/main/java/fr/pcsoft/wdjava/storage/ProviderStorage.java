package fr.pcsoft.wdjava.storage;

/**
 * Persistence through a provider (kinds 3 and 4, Android 2.2 and later). The application declares no
 * provider of its own, so the values are kept in the application's preferences, as
 * {@link PreferencesStorage} keeps them; the mode asked is kept with the storage.
 */
public class ProviderStorage extends PreferencesStorage
  {
    /** The mode asked at creation: 0 for kind 3, 1 for kind 4. */
    private final int mode;

    public ProviderStorage(Object nom,int mode)
      {
        // The name is kept as its text; a null name becomes the text "null", as String.valueOf
        // gives for a null object.
        super(String.valueOf(nom));
        // Only stored here; the values themselves still go to the preferences.
        this.mode = mode;
      }
  }
