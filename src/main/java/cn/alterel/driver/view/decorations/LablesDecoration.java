package cn.alterel.driver.view.decorations;

/**
 * Gutters of the given pixels between the label cells of a grid.
 */
public class LablesDecoration extends GDecoration {

    public LablesDecoration(int space) {
        super(space);
    }
}
