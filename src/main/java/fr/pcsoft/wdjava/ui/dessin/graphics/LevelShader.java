/*
 * A Shader2 that also reports a level, which DrawState.updateShader compares to decide whether to
 * ask the editor for a new shader.
 */
package fr.pcsoft.wdjava.ui.dessin.graphics;

public interface LevelShader extends Shader2 {
    int getLevel();
}
