/*
 * An empty class, with no fields, members or behaviour of its own.
 */
package com.example.habib.metermarkcustomer.admin.modelClass

class CollectionBreakDownResDTO
