/*
 * Models a phone number field as a fixed set of state subclasses, each carrying the full phone
 * number string; only Error adds a message. Callers tell the states apart by their type, while the
 * number is read the same way from any of them through getFullPhoneNumber.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class PhoneNumberInput {
	@NotNull
	private final String fullPhoneNumber;


	/**
	 * Private, so only the classes nested here can extend it and the set of states stays closed.
	 */
	private PhoneNumberInput(String fullPhoneNumber) {
		this.fullPhoneNumber = fullPhoneNumber;
	}

	@NotNull
	public final String getFullPhoneNumber() {
		return this.fullPhoneNumber;
	}

	public static final class Entered extends PhoneNumberInput {
		public Entered(@NotNull String fullPhoneNumber) {
			super(fullPhoneNumber);
		}
	}

	public static final class Error extends PhoneNumberInput {
		@NotNull
		private final String errorMessage;

		public Error(@NotNull String fullPhoneNumber, @NotNull String errorMessage) {
			super(fullPhoneNumber);
			this.errorMessage = errorMessage;
		}

		@NotNull
		public final String getErrorMessage() {
			return this.errorMessage;
		}
	}

	public static final class Verifying extends PhoneNumberInput {
		public Verifying(@NotNull String fullPhoneNumber) {
			super(fullPhoneNumber);
		}
	}

	public static final class Verified extends PhoneNumberInput {
		public Verified(@NotNull String fullPhoneNumber) {
			super(fullPhoneNumber);
		}
	}

	/**
	 * The states that the two-factor phone screen reads after a send: sent (Empty), sent in the
	 * mandatory setup (Incomplete), not sent (Complete, the number is kept for another try).
	 */
	public static final class Empty extends PhoneNumberInput {
		public Empty(@NotNull String fullPhoneNumber) {
			super(fullPhoneNumber);
		}
	}

	public static final class Incomplete extends PhoneNumberInput {
		public Incomplete(@NotNull String fullPhoneNumber) {
			super(fullPhoneNumber);
		}
	}

	public static final class Complete extends PhoneNumberInput {
		public Complete(@NotNull String fullPhoneNumber) {
			super(fullPhoneNumber);
		}
	}
}
