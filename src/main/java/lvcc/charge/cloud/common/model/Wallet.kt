/*
 * Enumerates a fixed set of string keys; each constant's key equals its own name without the KEY_
 * prefix.
 */
package lvcc.charge.cloud.common.model

enum class Wallet(val key: String){
  KEY_1245C0001("1245C0001"),
  KEY_1245C0003("1245C0003"),
  KEY_1245C0004("1245C0004"),

  KEY_1245C0012("1245C0012"),
  KEY_1245C0011("1245C0011"),
  KEY_1245T0001("1245T0001"),

  KEY_1245C0005("1245C0005"),
  KEY_1245C0006("1245C0006"),
  KEY_1245C0007("1245C0007"),

  KEY_1245C0010("1245C0010"),
  KEY_1245C0009("1245C0009"),

  KEY_1245T0000("1245T0000")
}
