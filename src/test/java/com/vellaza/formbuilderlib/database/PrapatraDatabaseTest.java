/*
 * Checks PrapatraDatabase's answer storage. Answers are kept per form and read back with every
 * field. Saving the same form and question again replaces the earlier answer. Existence checks and
 * deletion work per form.
 */
package com.vellaza.formbuilderlib.database;

import static org.junit.Assert.*;

import com.vellaza.formbuilderlib.model.PrapatraAnswer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrapatraDatabaseTest {
    /**
     * JUnit creates a new test instance and Robolectric a new application for each test, so each
     * test starts with no answers.
     */
    private final PrapatraDatabase database = new PrapatraDatabase(RuntimeEnvironment.getApplication());

    /**
     * Sets every field except id and returns saveAnswer's success flag.
     */
    private boolean save(int prapatraId, int questionId, String text) {
        PrapatraAnswer answer = new PrapatraAnswer();
        answer.setPrapatraId(prapatraId);
        answer.setQuestionId(questionId);
        answer.setAnswer(text);
        answer.setFieldType("text");
        return database.saveAnswer(answer);
    }

    @Test
    public void eachFormReadsBackItsOwnAnswers() {
        assertTrue(save(1, 1, "Asha") && save(1, 2, "Bengaluru") && save(2, 1, "Ravi"));
        List<PrapatraAnswer> answers = database.getAnswers(1);
        assertEquals(2, answers.size());
        // Index 1 is form 1's second saved answer, question 2.
        PrapatraAnswer city = answers.get(1);
        // One string compares all four fields at once, in the order form, question, answer, field
        // type.
        assertEquals("1 2 Bengaluru text", city.getPrapatraId() + " " + city.getQuestionId() + " " + city.getAnswer() + " " + city.getFieldType());
        assertEquals("Ravi", database.getAnswers(2).get(0).getAnswer());
    }

    @Test
    public void savingTheSameQuestionAgainOverwritesIt() {
        save(1, 1, "Asha");
        // Saving the pair (1, 1) again still reports success.
        assertTrue(save(1, 1, "Ravi"));
        List<PrapatraAnswer> answers = database.getAnswers(1);
        assertEquals(1, answers.size());
        assertEquals("Ravi", answers.get(0).getAnswer());
    }

    @Test
    public void hasAnswerAndDeleteAnswersGoByForm() {
        assertTrue(database.getAnswers(1).isEmpty());
        assertFalse(database.hasAnswers(1));
        save(1, 1, "Asha");
        save(2, 1, "Ravi");
        // hasAnswer takes the form first and the question second.
        assertTrue(database.hasAnswer(1, 1));
        assertFalse(database.hasAnswer(1, 2));
        database.deleteAnswers(1);
        assertFalse(database.hasAnswers(1));
        // Deleting form 1 leaves form 2's answer in place.
        assertTrue(database.hasAnswers(2));
    }
}
