package lib.shapes;

import ice.lenor.nicewordplacer.app.R;

public class MoonWordsShape extends PathWordsShapeBase {
    public MoonWordsShape() {
        // Center (20, 30) is in the path's own units; initShape scales it with the outline.
        super("M46.369,28.793c-11.852,5.935-26.271,1.138-32.206-10.714c-2.748-5.488-3.191-11.524-1.702-17.016\n"+
                "C1.197,7.236-3.255,21.263,2.544,32.844C8.479,44.696,22.898,49.493,34.75,43.558c6.364-3.187,10.69-8.821,12.417-15.19\n" +
                "C46.903,28.513,46.64,28.658,46.369,28.793z",
                20, 30, R.drawable.moon);
    }
}
