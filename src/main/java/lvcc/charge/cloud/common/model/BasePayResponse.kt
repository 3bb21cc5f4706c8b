/*
 * Declares an empty abstract base for payment response types.
 */
package lvcc.charge.cloud.common.model

abstract class BasePayResponse
