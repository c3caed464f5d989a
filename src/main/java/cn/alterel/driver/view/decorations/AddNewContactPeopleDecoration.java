package cn.alterel.driver.view.decorations;

/**
 * Gap of the given pixels below each contact card of a vertical list.
 */
public class AddNewContactPeopleDecoration extends MyLineDecoration {

    public AddNewContactPeopleDecoration(int space) {
        super(space);
    }
}
