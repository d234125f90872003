package fr.pcsoft.wdjava.database.hf.jni;

/** An error reported by the native HF engine. */
public class WDExceptionJNI extends Exception
{
}
