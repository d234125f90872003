package fr.pcsoft.wdjava.ui.svg;

/** Marks the gradient nodes. */
interface SvgGradientLike
{
}
