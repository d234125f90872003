/*
 * Adds only the SvgGradientLike marker to a transform-carrying node.
 */
package fr.pcsoft.wdjava.ui.svg;

final class SvgMatrixGroup extends SvgMatrixNode implements SvgGradientLike {}
