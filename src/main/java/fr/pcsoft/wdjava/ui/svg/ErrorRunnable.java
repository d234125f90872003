package fr.pcsoft.wdjava.ui.svg;

/** Handler of an element that is parsed but not drawn. */
final class ErrorRunnable extends SvgBase
{
}
