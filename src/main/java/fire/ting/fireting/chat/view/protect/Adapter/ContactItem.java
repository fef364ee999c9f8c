/*
 * Plain holder for one contact row: nickname, phone number, an index string and a checked flag.
 */
package fire.ting.fireting.chat.view.protect.Adapter;

public class ContactItem {
    public String Idx;
    private boolean isChecked;
    public String Nick;
    public String Phone;

    /**
     * Idx is not set here and stays null until setIdx is called; isChecked starts false.
     */
    public ContactItem(String Nick, String Phone) {
        this.Nick = Nick;
        this.Phone = Phone;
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

    public String getNick() {
        return Nick;
    }

    public void setNick(String nick) {
        Nick = nick;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }
}
