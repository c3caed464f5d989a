package cn.alterel.driver.view.decorations;

/**
 * Gutters of the given pixels between the cells of a three-column grid.
 */
public class G3Decoration extends GDecoration {

    public G3Decoration(int space) {
        super(space);
    }
}
