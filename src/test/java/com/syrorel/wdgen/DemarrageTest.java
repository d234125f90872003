/*
 * Starts the program in Robolectric with native graphics. It draws the launcher window into a
 * bitmap saved as a PNG, and writes the text of each visible text view, one per line, in
 * depth-first view order. The assertion checks only the first two lines.
 */
package com.syrorel.wdgen;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the launcher on a fresh data folder and writes what the first
 * screen shows, target/premier-ecran.png and target/premier-ecran.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DemarrageTest
{
	@Test
	public void premierEcran() throws IOException
	{
		Activity a = Appli.demarrer();
		// Idles so that messages posted during start-up run before the drawing.
		Appli.attendre();
		View racine = a.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size; createBitmap throws if either size is
		// zero.
		Bitmap image = Bitmap.createBitmap(racine.getWidth(), racine.getHeight(), Bitmap.Config.ARGB_8888);
		racine.draw(new Canvas(image));
		try(OutputStream png = new FileOutputStream("target/premier-ecran.png"))
		{
			image.compress(Bitmap.CompressFormat.PNG, 100, png);
		}
		StringBuilder textes = new StringBuilder();
		textesAffiches(racine, textes);
		Files.write(Paths.get("target/premier-ecran.txt"), textes.toString().getBytes(StandardCharsets.UTF_8));
		assertTrue(textes.toString().startsWith("Bienvenue dans SyroRel\nVersion : 3.21.01\n"));
	}

	private static void textesAffiches(View v, StringBuilder textes)
	{
		// A hidden view is skipped with its whole subtree, since isShown is false for every view
		// under it.
		if(!v.isShown()) return;
		// Empty texts are skipped so they add no blank lines.
		if(v instanceof TextView && ((TextView) v).getText().length() > 0) textes.append(((TextView) v).getText()).append('\n');
		if(v instanceof ViewGroup) for(int i = 0; i < ((ViewGroup) v).getChildCount(); i++) textesAffiches(((ViewGroup) v).getChildAt(i), textes);
	}
}
