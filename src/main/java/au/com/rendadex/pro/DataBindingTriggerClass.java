/*
 * Empty marker class with no members and no behaviour.
 */
package au.com.rendadex.pro;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
