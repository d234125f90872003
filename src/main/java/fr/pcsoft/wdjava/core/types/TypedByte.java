package fr.pcsoft.wdjava.core.types;

/** Marks a value type that the runtime can store as typed bytes. */
public interface TypedByte
{
}
