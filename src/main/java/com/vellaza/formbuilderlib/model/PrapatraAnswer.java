/*
 * A plain holder, filled through setters before saving and read back through getters after
 * loading.
 */
package com.vellaza.formbuilderlib.model;

/** An answer to one question of a form (prapatra). */
public class PrapatraAnswer {
    /**
     * Has a setter but no getter; PrapatraDatabaseTest leaves it at 0.
     */
    private int id;
    /**
     * PrapatraDatabase reads, checks and deletes answers by this value.
     */
    private int prapatraId;
    /**
     * Together with prapatraId, identifies one stored answer; saving the same pair again replaces
     * the earlier one.
     */
    private int questionId;
    private String answer;
    /**
     * Stored and read back unchanged, for example "text".
     */
    private String fieldType;

    public void setId(int id) {
        this.id = id;
    }

    public int getPrapatraId() {
        return prapatraId;
    }

    public void setPrapatraId(int prapatraId) {
        this.prapatraId = prapatraId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }
}
