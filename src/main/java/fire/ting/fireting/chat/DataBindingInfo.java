/*
 * Empty public class with no fields, methods or constructors.
 */
package fire.ting.fireting.chat;

public class DataBindingInfo {
}
