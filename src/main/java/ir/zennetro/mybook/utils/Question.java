/*
 * Holds one question title and its answer text as plain public fields.
 */
package ir.zennetro.mybook.utils;

public class Question {

    public String title;

    public String answer;
}
