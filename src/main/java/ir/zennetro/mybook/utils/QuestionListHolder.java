/*
 * Wraps an array of Question objects in one public field.
 */
package ir.zennetro.mybook.utils;

public class QuestionListHolder {

    public Question[] questions;

}
