package fr.pcsoft.wdjava.ui.svg;

/** Paint mode of an element. */
enum SvgPaintMode
{
	normal
}
