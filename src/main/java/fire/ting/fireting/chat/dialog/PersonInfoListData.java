/*
 * Holds one policy entry: a title, its content text and a selection flag that starts false. The
 * list adapter uses the flag to choose the title's colour.
 */
package fire.ting.fireting.chat.dialog;

public class PersonInfoListData {
    private String policy_title;
    private String policy_content;
    private boolean policySelected = false;

    public void setPolicy_title(String policy_title) {
        this.policy_title = policy_title;
    }
    public String getPolicy_title(){
        return policy_title;
    }

    public void setPolicy_content(String policy_content) {
        this.policy_content = policy_content;
    }
    public String getPolicy_content(){
        return policy_content;
    }

    public void setPolicySelected(boolean policySelected) {
        this.policySelected = policySelected;
    }
    public boolean getPolicySelected(){
        return policySelected;
    }
}
