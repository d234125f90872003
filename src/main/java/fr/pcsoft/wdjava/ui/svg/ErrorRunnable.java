package fr.pcsoft.wdjava.ui.svg;

/** Node of an element that is parsed (id, style, transform) but not drawn: an image. */
final class ErrorRunnable extends SvgMatrixNode
{
}
