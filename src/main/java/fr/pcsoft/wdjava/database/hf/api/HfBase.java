/*
 * Empty interface giving HfConnection and HfStatement a common supertype.
 */
package fr.pcsoft.wdjava.database.hf.api;

public interface HfBase {}
