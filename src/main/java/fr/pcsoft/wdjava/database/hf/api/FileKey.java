package fr.pcsoft.wdjava.database.hf.api;

/** A key of a data file as the native HF engine describes it. */
public class FileKey
{
}
