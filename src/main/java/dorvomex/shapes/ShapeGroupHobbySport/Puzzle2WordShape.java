/*
 * Hands the base class one SVG path for a jigsaw piece outline, its x extent then its y extent,
 * and a drawable resource id.
 */
package dorvomex.shapes.ShapeGroupHobbySport;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class Puzzle2WordShape extends PathWordsShapeBase {
    /**
     * The minimum x -0.0001284934 is not a vertex. The curve from 2.286,4.571 to 0.012,6.857 pulls
     * toward control -0.132,5.609 and dips just below 0. The top tab bulges out from y 4.571 up to
     * 0. The left, right and bottom tabs bend inward, to x 4.8, x 14.857 and y 19.2.
     */
    public Puzzle2WordShape() {
        // Every command is absolute, so any point can be edited without shifting later ones. The
        // outline spans y 0 to 24 and x roughly 0 to 19.429.
        super(new String[]{
                "M9.714,0C8.137,0 6.535,1.314 " +
                "6.857,2.857L6.857,4.571L2.286," +
                "4.571C1.029,4.571 -0.132,5.609 " +
                "0.012,6.857L0.012,11.2L1.714," +
                "11.2C3.417,11.2 4.8,12.583 4.8," +
                "14.286C4.8,15.989 3.417,17.371 " +
                "1.714,17.371L0,17.371L0," +
                "21.714C0,22.971 1.029,24 " +
                "2.286,24L6.629,24L6.629," +
                "22.286C6.629,20.583 8.011," +
                "19.2 9.714,19.2C11.417,19.2 " +
                "12.5,20.61 12.8,22.286L12.8," +
                "24L17.143,24C18.4,24 19.429," +
                "22.971 19.429,21.714L19.429," +
                "17.143L17.714,17.143C16.137," +
                "17.143 14.857,15.863 " +
                "14.857,14.286C14.857,12.709 " +
                "16.152,11.646 17.714,11.429L19.429," +
                "11.429L19.429,6.857C19.429,5.6 " +
                "18.4,4.571 17.143,4.571L12.571," +
                "4.571L12.571,2.857C12.571,1.28 " +
                "11.291,0 9.714,0z"},
                -0.0001284934f, 19.429f, 0f, 24f,
                R.drawable.ic_puzzle2_word_shape);
    }
}
