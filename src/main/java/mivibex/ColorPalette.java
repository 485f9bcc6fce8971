/*
 * Holds a drawing palette: an ordered list of WordColor entries plus background, background shape
 * fill and border colors, a border width and a shape transparency, and converts it to and from
 * JSON with jackson-jr. Constructors taking ints, an int array or another palette build fresh
 * WordColor objects, while the list constructor and the setters keep the objects they are given,
 * so the update methods can change colors shared with other holders. equals and hashCode compare
 * the stored int colors field by field, and the static JSON helpers report failures to Crashlytics
 * and return null instead of throwing.
 */
package mivibex;

import android.graphics.Color;

import com.fasterxml.jackson.jr.ob.JSON;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import dorvomex.ColorPalettes;
import dorvomex.WordColor;

public class ColorPalette implements Serializable {
	/**
	 * Null after the no-arg constructor until setColors or JSON binding sets it; setColor, equals,
	 * hashCode and the copy constructor need it set.
	 */
	private List<WordColor> mColors;
	/**
	 * These defaults survive only when JSON omits a property; every other constructor overwrites
	 * all five values.
	 */
	WordColor mBackground = new WordColor(0);
	WordColor mBackgroundShapeFill = new WordColor(0);
	WordColor mBorderColor = new WordColor(Color.BLACK);
	int mBorderWidth = ColorPalettes.DefaultBorderWidth;
	int mShapeTransparency = ColorPalettes.DefaultShapeTransparency;

	public ColorPalette() {
		//for jackson
	}

	public ColorPalette(List<WordColor> colors, int mBackground, int mBackgroundShapeFill, int mBorderColor, int mBorderWidth) {
		// Keeps the caller's list itself, so later changes to that list show in this palette.
		setColors(colors);
		this.mBackground = new WordColor(mBackground);
		this.mBackgroundShapeFill = new WordColor(mBackgroundShapeFill);
		this.mBorderColor = new WordColor(mBorderColor);
		this.mBorderWidth = mBorderWidth;
		this.mShapeTransparency = ColorPalettes.DefaultShapeTransparency;
	}

	public ColorPalette(ColorPalette pal) {
		// Deep copy: each color gets a new WordColor, so editing the copy never touches pal.
		mColors = new ArrayList<WordColor>();
		for (int i = 0; i < pal.getColors().size(); i++) {
			mColors.add(new WordColor(pal.getColors().get(i).getColor()));
		}

		this.mBackground = new WordColor(pal.getBackground().getColor());
		this.mBackgroundShapeFill = new WordColor(pal.getBackgroundShapeFill().getColor());
		this.mBorderColor = new WordColor(pal.getBorderColor().getColor());
		this.mBorderWidth = pal.mBorderWidth;
		this.mShapeTransparency = pal.mShapeTransparency;
	}

	public ColorPalette(int[] colors, int mBackground, int mBackgroundShapeFill, int mBorderColor, int mBorderWidth) {
		mColors = new ArrayList<WordColor>();
		for (int color : colors) {
			mColors.add(new WordColor(color));
		}
		this.mBackground = new WordColor(mBackground);
		this.mBackgroundShapeFill = new WordColor(mBackgroundShapeFill);
		this.mBorderColor = new WordColor(mBorderColor);
		this.mBorderWidth = mBorderWidth;
		this.mShapeTransparency = ColorPalettes.DefaultShapeTransparency;
	}

	public ColorPalette(
			int color,
			int mBackground,
			int mBackgroundShapeFill,
			int mBorderColor,
			int mBorderWidth) {
		// Delegates with a one-element array, so the palette holds exactly one color.
		this(new int[]{color}, mBackground, mBackgroundShapeFill, mBorderColor, mBorderWidth);
	}

	public void setColors(List<WordColor> mColors) {
		this.mColors = mColors;
	}

	public void setColor(int ind, int color) {
		// An index past the end pads the list with copies of color up to ind, e.g. size 2 and ind
		// 4 adds entries 2, 3 and 4 all set to color; an in-range index changes that WordColor in
		// place.
		if (ind >= mColors.size()) {
			while (mColors.size() <= ind) {
				mColors.add(new WordColor(color));
			}
		}
		else {
			mColors.get(ind).setColor(color);
		}
	}

	public List<WordColor> getColors() {
		return mColors;
	}

	public WordColor getBackground() {
		return mBackground;
	}

	public void setBackground(WordColor background) {
		this.mBackground = background;
	}

	public void updateBackgroundColor(int color) {
		// Changes the current WordColor object in place, so any other holder of that object, such
		// as one passed to setBackground, sees the change.
		mBackground.setColor(color);
	}

	public WordColor getBackgroundShapeFill() {
		return mBackgroundShapeFill;
	}

	public void setBackgroundShapeFill(WordColor backgroundShapeFill) {
		this.mBackgroundShapeFill = backgroundShapeFill;
	}

	public void updateBackgroundShapeFillColor(int color) {
		mBackgroundShapeFill.setColor(color);
	}

	public WordColor getBorderColor() {
		return mBorderColor;
	}

	public void setBorderColor(WordColor borderColor) {
		this.mBorderColor = borderColor;
	}

	public void updateBorderColor(int color) {
		mBorderColor.setColor(color);
	}

	public int getBorderWidth() {
		return mBorderWidth;
	}

	public void setBorderWidth(int borderWidth) {
		this.mBorderWidth = borderWidth;
	}

	public int getShapeTransparency() {
		return mShapeTransparency;
	}

	public void setShapeTransparency(int shapeTransparency) {
		this.mShapeTransparency = shapeTransparency;
	}

	@Override
	public boolean equals(Object other) {
		ColorPalette pal = null;

		if (other == null)
			return false;
		// isAssignableFrom lets subclass instances compare equal when their values match.
		if (!ColorPalette.class.isAssignableFrom(other.getClass()))
			return false;
		pal = (ColorPalette) other;

		if (mBackground.getColor() != pal.mBackground.getColor())
			return false;
		if (mBackgroundShapeFill.getColor() != pal.mBackgroundShapeFill.getColor())
			return false;
		if (mBorderColor.getColor() != pal.mBorderColor.getColor())
			return false;
		if (mBorderWidth != pal.mBorderWidth)
			return false;
		if (mShapeTransparency != pal.mShapeTransparency)
			return false;
		// Colors are compared by position, so the same colors in a different order are not equal.
		if (mColors.size() != pal.mColors.size())
			return false;
		for (int i = 0; i < mColors.size(); i++) {
			if (mColors.get(i).getColor() != pal.mColors.get(i).getColor())
				return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Mixes the same fields as equals, so equal palettes hash alike; int overflow simply
		// wraps.
		int hash = 3;
		hash = 53 * hash + mBackground.getColor();
		hash = 53 * hash + mBackgroundShapeFill.getColor();
		hash = 53 * hash + mBorderColor.getColor();
		hash = 53 * hash + mBorderWidth;
		hash = 53 * hash + mShapeTransparency;
		for (int i = 0; i < mColors.size(); i++) {
			hash = 53 * hash + mColors.get(i).getColor();
		}
		return hash;
	}

	public static String serialize(ColorPalette palette) {
		String result = null;

		try {
			// On failure the exception goes to Crashlytics and null is returned, so callers must
			// check for null.
			result = JSON.std.asString(palette);
		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}
		return result;
	}

	public static String serialize(List<ColorPalette> palette_list) {
		String result = null;

		try {
			result = JSON.std.asString(palette_list);
		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}
		return result;
	}

	public static ColorPalette deserialize(String json) {
		ColorPalette result = null;

		try {
			// Properties absent from json keep the field defaults declared above.
			result = JSON.std.beanFrom(ColorPalette.class, json);
		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}
		return result;
	}

	public static List<ColorPalette> deserializeList(String json) {
		List<ColorPalette> result = null;

		try {
			// A parse failure returns null, not an empty list.
			result = JSON.std.listOfFrom(ColorPalette.class, json);
		} catch (Exception e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}
		return result;
	}
}
