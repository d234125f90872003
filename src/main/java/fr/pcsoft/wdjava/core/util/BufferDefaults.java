/*
 * Holds a private constant minimum capacity of 4, visible only inside this class.
 */
package fr.pcsoft.wdjava.core.util;

public class BufferDefaults
{
  private static final int MIN_CAPACITY = 4;
}
