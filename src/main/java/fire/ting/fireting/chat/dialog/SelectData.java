package fire.ting.fireting.chat.dialog;

/**
 * Selection flag of one SelectAdapter row.
 */
public class SelectData {
    private boolean selected = false;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
    public boolean isSelected(){
        return selected;
    }
}
