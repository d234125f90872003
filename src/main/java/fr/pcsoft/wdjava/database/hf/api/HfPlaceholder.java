/*
 * Its resolve method returns null whatever class name it is given.
 */
package fr.pcsoft.wdjava.database.hf.api;

public class HfPlaceholder {
  public static Object resolve(String className) {
    return null;
  }
}
