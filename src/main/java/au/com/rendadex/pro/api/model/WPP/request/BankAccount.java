package au.com.rendadex.pro.api.model.WPP.request;

/**
 * Request
 * <p>
 * Bank account to add for an entity. The keys match BankAccountsItem: name, bsb, number,
 * entityType (an EntityType name) and documentKey (the key of the uploaded statement).
 */
public class BankAccount {

    private String name;
    private String bsb;
    private String number;
    private String entityType;
    private String documentKey;

    public void setName(String name) {
        this.name = name;
    }

    public void setBsb(String bsb) {
        this.bsb = bsb;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setDocumentKey(String documentKey) {
        this.documentKey = documentKey;
    }
}
