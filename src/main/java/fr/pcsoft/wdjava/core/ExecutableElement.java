package fr.pcsoft.wdjava.core;

/** An element that has code of its own to run (a control or a window, whose events run). */
public interface ExecutableElement
{
}
