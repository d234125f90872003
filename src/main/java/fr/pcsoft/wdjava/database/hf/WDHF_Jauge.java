package fr.pcsoft.wdjava.database.hf;

/** A progress gauge that the native HF engine's long operations report to. */
public class WDHF_Jauge
{
}
