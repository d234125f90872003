package fr.pcsoft.wdjava.ui;

/** Marks a component of the user interface (a control or a part of one). */
public interface UIComponent
{
}
