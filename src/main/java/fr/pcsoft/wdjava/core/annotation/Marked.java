/*
 * Annotation carrying one AndroidApiLevel value; default class retention hides it from runtime
 * reflection.
 */
package fr.pcsoft.wdjava.core.annotation;

public @interface Marked {
  AndroidApiLevel value( );
}
