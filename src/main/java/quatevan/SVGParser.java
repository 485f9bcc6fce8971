package quatevan;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

/**
 * Turns the path data of a shape (the "d" attribute of an SVG path) into a Path.
 */
public class SVGParser {
    public static Path parsePath(String pathData) {
        return PathParser.createPathFromPathData(pathData);
    }
}
