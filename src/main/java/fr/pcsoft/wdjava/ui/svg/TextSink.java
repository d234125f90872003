/*
 * Callback that receives each run of text to render; SvgTextCursor implements it by drawing the
 * text and advancing its position.
 */
package fr.pcsoft.wdjava.ui.svg;

interface TextSink
{
	void onText(String text);
}
