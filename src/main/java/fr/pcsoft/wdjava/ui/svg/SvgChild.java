package fr.pcsoft.wdjava.ui.svg;

/** A node that can be attached under a container. */
interface SvgChild extends SvgNode
{
}
