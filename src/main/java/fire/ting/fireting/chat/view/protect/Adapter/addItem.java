package fire.ting.fireting.chat.view.protect.Adapter;

/**
 * One row of the protect list. The checked flag survives holder reuse, and Idx stays null unless
 * set.
 */
public class addItem {
    public String Idx;
    private boolean isChecked;
    public String TestNick;
    public String TestPhone;

    public addItem(String Nick, String Phone) {
        this.TestNick = Nick;
        this.TestPhone = Phone;
    }

    public String getIdx() {
        return Idx;
    }

    public void setIdx(String idx) {
        Idx = idx;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getTestNick() {
        return TestNick;
    }

    public void setTestNick(String testNick) {
        TestNick = testNick;
    }

    public String getTestPhone() {
        return TestPhone;
    }

    public void setTestPhone(String testPhone) {
        TestPhone = testPhone;
    }
}
