// Stand-in for the enflexit common library's KeyAdapter4Numbers, which no registry here serves:
// only the members that the dialog calls.
package de.enflexit.common.swing;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.text.JTextComponent;

/**
 * A {@link KeyAdapter} for text fields that take numbers only: every typed character that is not
 * a digit is consumed, but for control keys such as backspace and delete and, for decimal
 * numbers, one decimal point per field.
 */
public class KeyAdapter4Numbers extends KeyAdapter {

	private boolean isFloatValue;

	/**
	 * Instantiates a new KeyAdapter4Numbers.
	 * @param isFloatValue true, if one decimal point may be typed
	 */
	public KeyAdapter4Numbers(boolean isFloatValue) {
		this.isFloatValue = isFloatValue;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyAdapter#keyTyped(java.awt.event.KeyEvent)
	 */
	@Override
	public void keyTyped(KeyEvent ke) {
		char character = ke.getKeyChar();
		if ((character>='0' && character<='9') || Character.isISOControl(character)) {
			return;
		}
		if (this.isFloatValue && character=='.' && ke.getSource() instanceof JTextComponent && ((JTextComponent) ke.getSource()).getText().contains(".")==false) {
			return;
		}
		ke.consume();
	}
}
