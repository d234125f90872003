package fr.pcsoft.wdjava.core;

/** Options of reading a file; none are defined, so a read takes null for the defaults. */
public class ReadOptions
{
}
