package payment

/** The type of CardSelectionActivity's `addCardAdapter` slot; nothing reads or sets a member of it. */
interface PaymentType
