package app.data.claim

class CurrencyConfigRequest
