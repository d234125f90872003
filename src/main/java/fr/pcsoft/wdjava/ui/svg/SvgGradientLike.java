package fr.pcsoft.wdjava.ui.svg;

/** Marks the nodes whose content is drawn only where it is referenced (defs). */
interface SvgGradientLike
{
}
