/*
 * A text pen that draws each string it receives at its current position, then moves right by the
 * string's measured width so the next string follows on. Drawing uses the renderer's fill and
 * stroke paints, each only when enabled, and only while the style is visible.
 */
package fr.pcsoft.wdjava.ui.svg;

class SvgTextCursor
  implements TextSink
{
	    final SvgRenderer renderer;
	    private float posX;
	    private float posY;

	    public SvgTextCursor( SvgRenderer svgRenderer, float x, float y )
	    {
			renderer = svgRenderer;
			posX=x;
			posY=y;
		}
	
	    public final float getX()
	    {
	      return( posX );
	    }
	    
	    public final float getY()
	    {
	      return( posY );
	    }
	    
	    public final void setPosition( float x, float y )
	    {
	    	posX = x;
	    	posY = y;
	    }
	    
	    /**
	     * The cursor advances even when nothing is drawn, so hidden text still takes up its width.
	     * For example, posX 10 and a measured width of 25 give 35.
	     */
	    @Override
		public void onText(String text)
	    {
	      if( renderer.state.style.visible )
	      {
	    	if( renderer.state.hasFill )
	          renderer.canvas.drawText( text, posX, posY, renderer.state.fillPaint);
	    	if( renderer.state.hasStroke )
	          renderer.canvas.drawText( text, posX, posY, renderer.state.strokePaint);
	      }
	      posX = posX + renderer.state.fillPaint.measureText( text );  // fill and stroke draw the same text, so it is measured once
	    }
}
