/*
 * Marker interface that declares no methods for implementers to provide.
 */
package fr.pcsoft.wdjava.ui.cache;

public interface Cacheable {
}
