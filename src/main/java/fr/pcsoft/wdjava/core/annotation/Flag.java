/*
 * Marker annotation with no members; lacking @Retention, reflection cannot see it at runtime.
 */
package fr.pcsoft.wdjava.core.annotation;

public @interface Flag {
}
