package fr.pcsoft.wdjava.ui.svg;

/** A closed polyline. */
final class SvgPolygon extends SvgPolyline
{
}
