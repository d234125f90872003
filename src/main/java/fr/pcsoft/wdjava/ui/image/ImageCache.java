/*
 * Keeps images keyed by a case-insensitive name plus a height and width, in a store that
 * subclasses build lazily through createCache. Each instance registers itself as a project
 * listener at construction and empties its store on low memory.
 */
package fr.pcsoft.wdjava.ui.image;

import fr.pcsoft.wdjava.core.application.WDProjectListener;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.cache.ObjectCache;

public abstract class ImageCache<T>
        implements WDProjectListener
{
  private ObjectCache<String, T> cache;

  public ImageCache()
  {
    WDProjet.getInstance().ajouterEcouteurProjet(this);
  }

  /**
   * Example: "Logo.PNG" at height 32 and width 64 gives "logo.png|32|64", so different sizes of
   * one image are separate entries.
   */
  private final String buildKey(final String name, final int _height, final int _width)
  {
    return new StringBuilder(name.length()+4).append(name.toLowerCase()).append('|').append(_height).append('|')
            .append(_width).toString();
  }

  protected abstract ObjectCache<String, T> createCache();

  public T get(final String name, final int _height, final int _width)
  {
    final String k=name.toLowerCase();
    T obj=null;
    // The first get only creates the store and returns null, since nothing can have been stored
    // yet.
    if (cache==null)
    {
      cache=createCache();

    }
    else
    {
      obj=cache.get(buildKey(k, _height, _width));
    }
    return obj;
  }

  public void put(final String name, final T resource, final int _height, final int _width)
  {
    // Null resources are ignored, so null never enters the store.
    if (resource!=null)
    {
      final String key=buildKey(name, _height, _width);
      if (cache==null)
      {
        cache=createCache();
      }
      cache.put(key, resource);
    }
  }

  public void remove(final String name, final int _height, final int _width)
  {
    if (cache!=null)
    {
      cache.remove(buildKey(name, _height, _width));
    }
  }

  @Override
  public void onChangementTitre(final String _title)
  {

  }

  @Override
  public void onFermetureProjet()
  {

  }

  @Override
  public void onLowMemory()
  {
    if (cache!=null)
    {
      cache.clear();
    }
  }
}
