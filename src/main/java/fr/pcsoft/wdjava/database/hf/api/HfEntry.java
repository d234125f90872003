package fr.pcsoft.wdjava.database.hf.api;

/** An entry passed to the native HF engine. */
public class HfEntry
{
}
