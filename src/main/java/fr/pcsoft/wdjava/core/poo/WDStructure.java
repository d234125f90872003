package fr.pcsoft.wdjava.core.poo;

/** Base of the generated structures. */
public abstract class WDStructure extends WDClasse
{
}
